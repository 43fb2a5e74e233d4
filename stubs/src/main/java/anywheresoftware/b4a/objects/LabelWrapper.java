package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.TextView;

/** Stand-in for B4A's Label. */
public class LabelWrapper extends TextViewWrapper<TextView> {
    @Override
    protected TextView newView(Context context) {
        return new TextView(context);
    }
}
