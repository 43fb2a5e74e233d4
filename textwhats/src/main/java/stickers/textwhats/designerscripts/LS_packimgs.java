/*
 * Lays out thirty image views, imageview1 to imageview30, in six groups of five. Every view gets
 * one fifth of the width. In each group, the second to fifth views are placed one, two, three and
 * four column widths from the left edge. Positions are chained from imageview1's width and the
 * first group's left edges, so the first group must be set before the others. Tops, heights and
 * the first view of each group keep their left edges, and height and scale are unused.
 */
package stickers.textwhats.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_packimgs {
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// The width is computed as a double and truncated by the int cast. A width of 1000 gives 200, and
// 1003 gives 200 (from 200.6), which leaves the remainder unused at the right.
views.get("imageview1").vw.setWidth((int)(width*1.00/5.00));
views.get("imageview2").vw.setWidth((int)(width*1.00/5.00));
views.get("imageview3").vw.setWidth((int)(width*1.00/5.00));
views.get("imageview4").vw.setWidth((int)(width*1.00/5.00));
views.get("imageview5").vw.setWidth((int)(width*1.00/5.00));
// Uses imageview1's width, not its left, so imageview2 sits one column width from zero (200 for a
// width of 1000) whatever imageview1's own left is.
views.get("imageview2").vw.setLeft(views.get("imageview1").vw.getWidth());
// Each left is the previous view's left plus one column width, giving 400, 600 and 800 for a width
// of 1000. This relies on the line above running first.
views.get("imageview3").vw.setLeft(views.get("imageview2").vw.getLeft() + views.get("imageview1").vw.getWidth());
views.get("imageview4").vw.setLeft(views.get("imageview3").vw.getLeft() + views.get("imageview1").vw.getWidth());
views.get("imageview5").vw.setLeft(views.get("imageview4").vw.getLeft() + views.get("imageview1").vw.getWidth());
views.get("imageview6").vw.setWidth((int)(width*1.00/5.00));
views.get("imageview7").vw.setWidth((int)(width*1.00/5.00));
views.get("imageview8").vw.setWidth((int)(width*1.00/5.00));
views.get("imageview9").vw.setWidth((int)(width*1.00/5.00));
views.get("imageview10").vw.setWidth((int)(width*1.00/5.00));
// Later groups copy their left edges from the first group, so imageview7 to imageview10 line up
// under imageview2 to imageview5, and changing the first group's lefts moves every column.
views.get("imageview7").vw.setLeft(views.get("imageview1").vw.getWidth());
views.get("imageview8").vw.setLeft(views.get("imageview2").vw.getLeft() + views.get("imageview1").vw.getWidth());
views.get("imageview9").vw.setLeft(views.get("imageview3").vw.getLeft() + views.get("imageview1").vw.getWidth());
views.get("imageview10").vw.setLeft(views.get("imageview4").vw.getLeft() + views.get("imageview1").vw.getWidth());
views.get("imageview11").vw.setWidth((int)(width*1.00/5.00));
views.get("imageview12").vw.setWidth((int)(width*1.00/5.00));
views.get("imageview13").vw.setWidth((int)(width*1.00/5.00));
views.get("imageview14").vw.setWidth((int)(width*1.00/5.00));
views.get("imageview15").vw.setWidth((int)(width*1.00/5.00));
views.get("imageview12").vw.setLeft(views.get("imageview1").vw.getWidth());
views.get("imageview13").vw.setLeft(views.get("imageview2").vw.getLeft() + views.get("imageview1").vw.getWidth());
views.get("imageview14").vw.setLeft(views.get("imageview3").vw.getLeft() + views.get("imageview1").vw.getWidth());
views.get("imageview15").vw.setLeft(views.get("imageview4").vw.getLeft() + views.get("imageview1").vw.getWidth());
views.get("imageview16").vw.setWidth((int)(width*1.00/5.00));
views.get("imageview17").vw.setWidth((int)(width*1.00/5.00));
views.get("imageview18").vw.setWidth((int)(width*1.00/5.00));
views.get("imageview19").vw.setWidth((int)(width*1.00/5.00));
views.get("imageview20").vw.setWidth((int)(width*1.00/5.00));
views.get("imageview17").vw.setLeft(views.get("imageview1").vw.getWidth());
views.get("imageview18").vw.setLeft(views.get("imageview2").vw.getLeft() + views.get("imageview1").vw.getWidth());
views.get("imageview19").vw.setLeft(views.get("imageview3").vw.getLeft() + views.get("imageview1").vw.getWidth());
views.get("imageview20").vw.setLeft(views.get("imageview4").vw.getLeft() + views.get("imageview1").vw.getWidth());
views.get("imageview21").vw.setWidth((int)(width*1.00/5.00));
views.get("imageview22").vw.setWidth((int)(width*1.00/5.00));
views.get("imageview23").vw.setWidth((int)(width*1.00/5.00));
views.get("imageview24").vw.setWidth((int)(width*1.00/5.00));
views.get("imageview25").vw.setWidth((int)(width*1.00/5.00));
views.get("imageview22").vw.setLeft(views.get("imageview1").vw.getWidth());
views.get("imageview23").vw.setLeft(views.get("imageview2").vw.getLeft() + views.get("imageview1").vw.getWidth());
views.get("imageview24").vw.setLeft(views.get("imageview3").vw.getLeft() + views.get("imageview1").vw.getWidth());
views.get("imageview25").vw.setLeft(views.get("imageview4").vw.getLeft() + views.get("imageview1").vw.getWidth());
views.get("imageview26").vw.setWidth((int)(width*1.00/5.00));
views.get("imageview27").vw.setWidth((int)(width*1.00/5.00));
views.get("imageview28").vw.setWidth((int)(width*1.00/5.00));
views.get("imageview29").vw.setWidth((int)(width*1.00/5.00));
views.get("imageview30").vw.setWidth((int)(width*1.00/5.00));
views.get("imageview27").vw.setLeft(views.get("imageview1").vw.getWidth());
views.get("imageview28").vw.setLeft(views.get("imageview2").vw.getLeft() + views.get("imageview1").vw.getWidth());
views.get("imageview29").vw.setLeft(views.get("imageview3").vw.getLeft() + views.get("imageview1").vw.getWidth());
views.get("imageview30").vw.setLeft(views.get("imageview4").vw.getLeft() + views.get("imageview1").vw.getWidth());


}
}
