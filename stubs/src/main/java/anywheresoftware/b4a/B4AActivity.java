package anywheresoftware.b4a;

/** Stand-in for the B4A runtime's interface of an activity module: it collects the options menu items. */
public interface B4AActivity {
    void addMenuItem(B4AMenuItem item);
}
