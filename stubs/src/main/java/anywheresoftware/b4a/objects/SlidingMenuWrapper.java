package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/**
 * Stand-in for the SlidingMenu library: a menu panel over the side of the screen, hidden until
 * ShowMenu. It is not dragged open: ShowMenu and HideMenus show and hide it.
 */
public class SlidingMenuWrapper extends AbsObjectWrapper<SlidingMenuWrapper.SlidingMenu> {
    public static final int LEFT = Gravity.LEFT;
    public static final int RIGHT = Gravity.RIGHT;

    /** The menu panel. */
    public static class SlidingMenu extends BALayout {
        private int touchmodeMarginThreshold;

        public SlidingMenu(Context context) {
            super(context);
        }

        /** How far from the edge a swipe may start to open the menu. */
        public void setTouchmodeMarginThreshold(int threshold) {
            touchmodeMarginThreshold = threshold;
        }
    }

    /** Puts the hidden menu over the activity's content, as high as the activity. */
    public void Initialize(BA ba, String eventName) {
        SlidingMenu menu = new SlidingMenu(ba.context);
        menu.setVisibility(View.GONE);
        ViewGroup content = ba.activity.findViewById(android.R.id.content);
        content.addView(menu, new FrameLayout.LayoutParams(ba.vg.getWidth(), ba.vg.getHeight(), LEFT));
        setObject(menu);
    }

    /** The menu is as wide as the screen less the offset. */
    public void setBehindOffset(int offset) {
        getMenu().setWidth(((View) getObject().getParent()).getWidth() - offset);
    }

    public void setMode(int mode) {
        ((FrameLayout.LayoutParams) getObject().getLayoutParams()).gravity = mode;
        getObject().requestLayout();
    }

    /** A new wrapper of the menu panel. */
    public PanelWrapper getMenu() {
        PanelWrapper menu = new PanelWrapper();
        menu.setObject(getObject());
        return menu;
    }

    public void ShowMenu() {
        getObject().setVisibility(View.VISIBLE);
        getObject().bringToFront();
    }

    public void HideMenus() {
        getObject().setVisibility(View.GONE);
    }

    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }
}
