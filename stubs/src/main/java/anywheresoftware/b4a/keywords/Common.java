/*
 * Gives the apps' B4A keyword calls plain Android answers: constants, unit conversion, logging,
 * bitmap loading, starting activities and modal dialogs.
 */
package anywheresoftware.b4a.keywords;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for B4A's core keywords that the apps call. */
public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    /**
     * Fixed at 1 here, unlike B4A, where it is the device's density.
     */
    public static float Density = 1;
    public static final anywheresoftware.b4a.objects.streams.File File = null;
    public static final anywheresoftware.b4a.keywords.constants.KeyCodes KeyCodes = null;

    public static class Colors {
        public static final int White = 0xFFFFFFFF;
        public static final int Gray = 0xFF888888;

        public static int RGB(int r, int g, int b) {
            return 0xFF000000 | (r << 16) | (g << 8) | b;
        }
    }

    public static class Gravity {
        public static final int FILL = android.view.Gravity.FILL;
        public static final int CENTER_HORIZONTAL = android.view.Gravity.CENTER_HORIZONTAL;
        public static final int CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL;
    }

    public static class DialogResponse {
        public static final int POSITIVE = android.content.DialogInterface.BUTTON_POSITIVE;
        public static final int CANCEL = android.content.DialogInterface.BUTTON_NEUTRAL;
        public static final int NEGATIVE = android.content.DialogInterface.BUTTON_NEGATIVE;
    }

    public static boolean Not(boolean value) {
        return !value;
    }

    public static int DipToCurrent(int length) {
        return (int) (length * BALayout.getDeviceScale());
    }

    /** A percentage of the activity's width. */
    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * ba.vg.getWidth());
    }

    /** A percentage of the activity's height. */
    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * ba.vg.getHeight());
    }

    /**
     * The logId and color arguments are ignored here.
     */
    public static void LogImpl(String logId, String message, int color) {
        Log.i("B4A", message);
    }

    /**
     * The format is ignored and the value is only turned into a string, unlike B4A, which applies
     * the format.
     */
    public static String SmartStringFormatter(String format, Object value) {
        return BA.ObjectToString(value);
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
        CanvasWrapper.BitmapWrapper bitmap = new CanvasWrapper.BitmapWrapper();
        try (InputStream in = anywheresoftware.b4a.objects.streams.File.OpenInput(dir, fileName).getObject()) {
            bitmap.setObject(android.graphics.BitmapFactory.decodeStream(in));
        }
        if (bitmap.getObject() == null)
            throw new IOException("Cannot decode " + fileName);
        return bitmap;
    }

    /** Starts an Intent or an activity module's class from the module's current activity. */
    public static void StartActivity(BA ba, Object activity) {
        Intent intent = activity instanceof Intent ? (Intent) activity : new Intent(BA.applicationContext, (Class<?>) activity);
        BA current = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
        if (current != null) {
            current.activity.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BA.applicationContext.startActivity(intent);
        }
    }

    /** A modal dialog: returns the DialogResponse of the button pressed. */
    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative,
            Bitmap icon, BA ba) {
        return Msgbox.showModal(ba.context, message, title, positive, cancel, negative, icon);
    }
}
