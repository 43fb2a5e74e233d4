package anywheresoftware.b4a.objects;

import android.content.Context;

import anywheresoftware.b4a.BALayout;

/** Stand-in for B4A's Panel. */
public class PanelWrapper extends ViewGroupWrapper {
    @Override
    protected BALayout newView(Context context) {
        return new BALayout(context);
    }
}
