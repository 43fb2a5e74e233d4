package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

/** Stand-in for B4A's service helper. */
public class ServiceHelper {
    /** Starts the starter module before the first activity; here it is a code module that needs no start. */
    public static class StarterHelper {
        /** True: the activity goes on at once. */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean isService) {
            return true;
        }
    }
}
