package anywheresoftware.b4a.keywords;

import android.graphics.Color;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.TextViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.streams.File;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;

/**
 * Stand-in for B4A's layout loader. A layout is the asset "name.json" (lower case): its own size in
 * dip and its views, each with a name, a type (the wrapper's name without "Wrapper"), left, top,
 * width and height in dip, and optionally text, textSize, gravity, textColor and color ("#AARRGGBB"); a
 * Panel holds views of its own. Each view is created, bound to the activity's field "_name" and to
 * its events "name_...", then the layout's designer script LS_name runs where the app has one.
 */
public class LayoutBuilder {
    private static float pageSize;
    private static float layoutSize;
    private static float scale = 1;

    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    public static void loadLayout(String name, BA ba, BALayout parent) throws Exception {
        String file = name.toLowerCase(BA.cul);
        JSONObject layout = new JSONObject(File.ReadString(File.getDirAssets(), file + ".json"));
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        addViews(layout.getJSONArray("views"), ba, parent, views);
        ViewGroup.LayoutParams lp = parent.getLayoutParams();
        int width = lp.width >= 0 ? lp.width : parent.getWidth();
        int height = lp.height >= 0 ? lp.height : parent.getHeight();
        pageSize = width + height;
        layoutSize = (layout.getInt("width") + layout.getInt("height")) * BALayout.getDeviceScale();
        scale = 1;
        Class<?> script;
        try {
            script = Class.forName(ba.packageName + ".designerscripts.LS_" + file);
        } catch (ClassNotFoundException e) {
            return;
        }
        Method general = script.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class);
        general.invoke(null, views, width, height, BALayout.getDeviceScale());
    }

    private static void addViews(JSONArray specs, BA ba, BALayout parent, LinkedHashMap<String, ViewWrapperAndAnchor> views)
            throws Exception {
        for (int i = 0; i < specs.length(); i++) {
            JSONObject spec = specs.getJSONObject(i);
            String name = spec.getString("name");
            ViewWrapper<?> vw = (ViewWrapper<?>) Class.forName("anywheresoftware.b4a.objects." + spec.getString("type") + "Wrapper")
                    .getDeclaredConstructor().newInstance();
            vw.Initialize(ba, name);
            parent.addView(vw.getObject(), new BALayout.LayoutParams(dip(spec, "left"), dip(spec, "top"), dip(spec, "width"),
                    dip(spec, "height")));
            if (spec.has("color"))
                vw.setColor(Color.parseColor(spec.getString("color")));
            if (vw instanceof TextViewWrapper) {
                TextViewWrapper<?> text = (TextViewWrapper<?>) vw;
                text.setText(spec.optString("text"));
                if (spec.has("textSize"))
                    text.setTextSize((float) spec.getDouble("textSize"));
                if (spec.has("gravity"))
                    text.setGravity(spec.getInt("gravity"));
                if (spec.has("textColor"))
                    text.setTextColor(Color.parseColor(spec.getString("textColor")));
            }
            if (spec.has("views"))
                addViews(spec.getJSONArray("views"), ba, (BALayout) vw.getObject(), views);
            try {
                Field field = ba.activity.getClass().getField("_" + name.toLowerCase(BA.cul));
                if (field.getType().isInstance(vw))
                    field.set(ba.activity, vw);
            } catch (NoSuchFieldException e) {
                // Views that the module does not declare are only placed.
            }
            views.put(name.toLowerCase(BA.cul), new ViewWrapperAndAnchor(vw));
        }
    }

    private static int dip(JSONObject spec, String key) throws Exception {
        int value = spec.getInt(key);
        return value < 0 ? value : Common.DipToCurrent(value);
    }

    /**
     * Sets the auto-scale rate: scale = 1 + rate * ((page width + page height) / (layout width +
     * layout height) - 1).
     */
    public static void setScaleRate(double rate) {
        scale = (float) (1 + rate * (pageSize / layoutSize - 1));
    }

    /** Scales every view's place, size and text by the scale that setScaleRate set. */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        for (ViewWrapperAndAnchor view : views.values()) {
            ViewWrapper<?> vw = view.vw;
            vw.setLeft(Math.round(vw.getLeft() * scale));
            vw.setTop(Math.round(vw.getTop() * scale));
            ViewGroup.LayoutParams lp = vw.getObject().getLayoutParams();
            if (lp.width >= 0)
                vw.setWidth(Math.round(lp.width * scale));
            if (lp.height >= 0)
                vw.setHeight(Math.round(lp.height * scale));
            if (vw instanceof TextViewWrapper)
                ((TextViewWrapper<?>) vw).setTextSize(((TextViewWrapper<?>) vw).getTextSize() * scale);
        }
    }
}
