package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/** Stand-in for B4A's HorizontalScrollView: a horizontal scroll view around one inner panel. */
public class HorizontalScrollViewWrapper extends ViewWrapper<HorizontalScrollView> {
    public void Initialize(BA ba, int innerWidth, String eventName) {
        Initialize(ba, eventName);
        getPanel().setWidth(innerWidth);
    }

    @Override
    protected HorizontalScrollView newView(Context context) {
        HorizontalScrollView view = new HorizontalScrollView(context);
        view.addView(new BALayout(context), new FrameLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    /** A new wrapper of the same inner panel on every call. */
    public PanelWrapper getPanel() {
        PanelWrapper panel = new PanelWrapper();
        panel.setObject((BALayout) getObject().getChildAt(0));
        return panel;
    }
}
