package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;

import java.util.ArrayList;

/**
 * Stand-in for B4A's ListView. Rows are built from two templates, SingleLine and TwoLinesAndBitmap,
 * whose labels and image view give each row's places, sizes and colours. A click on a row raises
 * eventName_itemclick(position, value).
 */
public class ListViewWrapper extends ViewWrapper<ListView> {
    private SingleLineLayout singleLine;
    private TwoLinesAndBitmapLayout twoLinesAndBitmap;
    private final ArrayList<Object[]> items = new ArrayList<>();

    /** The template of the rows of one text line. */
    public static class SingleLineLayout {
        public Drawable Background;
        public LabelWrapper Label;
        int itemHeight;

        public void setItemHeight(int height) {
            itemHeight = height;
        }
    }

    /** The template of the rows of two text lines and a bitmap. */
    public static class TwoLinesAndBitmapLayout extends SingleLineLayout {
        public LabelWrapper SecondLabel;
        public ImageViewWrapper ImageView;
    }

    @Override
    protected ListView newView(Context context) {
        ListView view = new ListView(context);
        view.setAdapter(new BaseAdapter() {
            public int getCount() {
                return items.size();
            }

            public Object getItem(int position) {
                return items.get(position)[4];
            }

            public long getItemId(int position) {
                return position;
            }

            public View getView(int position, View convertView, ViewGroup parent) {
                return row(parent.getContext(), items.get(position));
            }
        });
        return view;
    }

    @Override
    protected void innerInitialize(final BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        getObject().setOnItemClickListener((parent, view, position, id) ->
                ba.raiseEvent(getObject(), this.eventName + "_itemclick", position, items.get(position)[4]));
        singleLine = new SingleLineLayout();
        singleLine.Label = label(ba, 5, 0, -1, -1, 18, Common.Colors.White);
        singleLine.itemHeight = Common.DipToCurrent(50);
        twoLinesAndBitmap = new TwoLinesAndBitmapLayout();
        twoLinesAndBitmap.Label = label(ba, 60, 0, -1, 35, 18, Common.Colors.White);
        twoLinesAndBitmap.SecondLabel = label(ba, 60, 35, -1, 25, 14, Common.Colors.Gray);
        twoLinesAndBitmap.ImageView = new ImageViewWrapper();
        twoLinesAndBitmap.ImageView.setObject(new ImageView(ba.context));
        twoLinesAndBitmap.ImageView.getObject().setScaleType(ImageView.ScaleType.FIT_XY);
        twoLinesAndBitmap.ImageView.getObject().setLayoutParams(new BALayout.LayoutParams(Common.DipToCurrent(5),
                Common.DipToCurrent(5), Common.DipToCurrent(50), Common.DipToCurrent(50)));
        twoLinesAndBitmap.itemHeight = Common.DipToCurrent(60);
    }

    /** A template label at the given place in dip; -1 fills the row. */
    private static LabelWrapper label(BA ba, int left, int top, int width, int height, float textSize, int color) {
        LabelWrapper label = new LabelWrapper();
        label.setObject(new TextView(ba.context));
        label.getObject().setLayoutParams(new BALayout.LayoutParams(Common.DipToCurrent(left), Common.DipToCurrent(top),
                width < 0 ? width : Common.DipToCurrent(width), height < 0 ? height : Common.DipToCurrent(height)));
        label.getObject().setGravity(Gravity.CENTER_VERTICAL);
        label.setTextSize(textSize);
        label.setTextColor(color);
        return label;
    }

    public SingleLineLayout getSingleLineLayout() {
        return singleLine;
    }

    public TwoLinesAndBitmapLayout getTwoLinesAndBitmap() {
        return twoLinesAndBitmap;
    }

    public void AddSingleLine2(CharSequence text, Object value) {
        add(singleLine, text, null, null, value);
    }

    public void AddTwoLinesAndBitmap2(CharSequence text1, CharSequence text2, Bitmap bitmap, Object value) {
        add(twoLinesAndBitmap, text1, text2, bitmap, value);
    }

    public int getSize() {
        return items.size();
    }

    private void add(SingleLineLayout template, CharSequence text1, CharSequence text2, Bitmap bitmap, Object value) {
        items.add(new Object[] {template, text1, text2, bitmap, value});
        ((BaseAdapter) getObject().getAdapter()).notifyDataSetChanged();
    }

    /** Builds a row as its template says. */
    private static View row(Context context, Object[] item) {
        SingleLineLayout template = (SingleLineLayout) item[0];
        BALayout row = new BALayout(context);
        row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, template.itemHeight));
        if (template.Background != null)
            row.setBackground(template.Background.getConstantState().newDrawable());
        row.addView(copy(template.Label.getObject(), (CharSequence) item[1]), copy(template.Label.getObject()));
        if (template instanceof TwoLinesAndBitmapLayout) {
            TwoLinesAndBitmapLayout two = (TwoLinesAndBitmapLayout) template;
            row.addView(copy(two.SecondLabel.getObject(), (CharSequence) item[2]), copy(two.SecondLabel.getObject()));
            ImageView image = new ImageView(context);
            image.setScaleType(two.ImageView.getObject().getScaleType());
            image.setImageBitmap((Bitmap) item[3]);
            row.addView(image, copy(two.ImageView.getObject()));
        }
        return row;
    }

    private static TextView copy(TextView template, CharSequence text) {
        TextView label = new TextView(template.getContext());
        label.setText(text);
        label.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, template.getTextSize());
        label.setTextColor(template.getTextColors());
        label.setGravity(template.getGravity());
        label.setSingleLine(true);
        return label;
    }

    private static BALayout.LayoutParams copy(View template) {
        BALayout.LayoutParams lp = (BALayout.LayoutParams) template.getLayoutParams();
        return new BALayout.LayoutParams(lp.left, lp.top, lp.width, lp.height);
    }
}
