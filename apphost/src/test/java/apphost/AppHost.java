package apphost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import anywheresoftware.b4a.AbsObjectWrapper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The Android host's part in the tests and the start: it starts an app's activities as Android does. */
public final class AppHost {
    private AppHost() {
    }

    /** Starts the app's launcher activity in a new process and runs the looper until its activity_create has run. */
    public static Activity startApp() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        for (String module : new String[] {"main", "pack"})
            newProcess(pkg + "." + module);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        return start(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
    }

    /** Creates the activity as Android does and runs the looper until its activity_create has run. */
    public static <T extends Activity> T start(Class<T> activity, Intent intent) throws Exception {
        ActivityController<T> controller = Robolectric.buildActivity(activity, intent).setup();
        Field created = activity.getDeclaredField("afterFirstLayout");
        created.setAccessible(true);
        for (int i = 0; i < 100 && !created.getBoolean(null); i++)
            idle(5);
        idle(100);
        return controller.get();
    }

    /** Runs what the app posted for that long. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A new process: the module's static state as Android leaves it before its first start. */
    private static void newProcess(String module) throws Exception {
        Class<?> c;
        try {
            c = Class.forName(module);
        } catch (ClassNotFoundException e) {
            return;
        }
        Object[] fresh = {"processBA", null, "mostCurrent", null, "previousOne", null, "isFirst", true,
                "afterFirstLayout", false, "processGlobalsRun", false};
        for (int i = 0; i < fresh.length; i += 2) {
            Field field;
            try {
                field = c.getDeclaredField((String) fresh[i]);
            } catch (NoSuchFieldException e) {
                continue; // Only main runs the process globals of all modules.
            }
            field.setAccessible(true);
            field.set(null, fresh[i + 1]);
        }
    }

    /** The activity's root panel, into which its views are placed. */
    public static ViewGroup screen(Activity activity) {
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** The view of the activity module's field, such as "_add1". */
    @SuppressWarnings("unchecked")
    public static <T extends View> T view(Activity activity, String field) throws Exception {
        return (T) ((AbsObjectWrapper<?>) activity.getClass().getField(field).get(activity)).getObject();
    }

    /** The activity that the app started last, or null; each is taken once. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A tap on a row of the list. */
    public static void clickRow(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle(10);
    }

    /** A key pressed and released on the activity's window. */
    public static void pressKey(Activity activity, int keyCode) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        idle(10);
    }

    /** Installs another app with a launcher activity. */
    public static void install(String pkg) {
        ComponentName launcher = new ComponentName(pkg, pkg + ".Main");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(launcher, filter);
    }

    /** The app's own log lines. */
    public static List<String> log() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("B4A"))
            lines.add(item.msg);
        return lines;
    }

    /** Draws the activity's window into a PNG file. */
    public static void screenshot(Activity activity, String file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
