/*
 * Sets the layout scale rate to 0.3 before passing the view map to LayoutBuilder.scaleAll.
 */
package stickers.textwhats.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_packview {
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);


}
}
