package anywheresoftware.b4a.phone;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;

/** Stand-in for the Phone library's PackageManager. */
public class PackageManagerWrapper {
    /** The launch intent of an installed app, else an uninitialized intent. */
    public IntentWrapper GetApplicationIntent(String packageName) {
        IntentWrapper intent = new IntentWrapper();
        intent.setObject(BA.applicationContext.getPackageManager().getLaunchIntentForPackage(packageName));
        return intent;
    }
}
