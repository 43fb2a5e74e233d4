package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.BA;

/** Stand-in for B4A's Application keyword. */
public class B4AApplication {
    public static String getPackageName() {
        return BA.applicationContext.getPackageName();
    }
}
