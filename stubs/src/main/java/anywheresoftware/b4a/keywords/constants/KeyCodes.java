package anywheresoftware.b4a.keywords.constants;

/** Stand-in for B4A's KeyCodes constants: Android's key codes. */
public class KeyCodes {
    public static final int KEYCODE_BACK = android.view.KeyEvent.KEYCODE_BACK;
    public static final int KEYCODE_MENU = android.view.KeyEvent.KEYCODE_MENU;
}
