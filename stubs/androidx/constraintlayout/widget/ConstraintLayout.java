// Stand-in for androidx ConstraintLayout: a LinearLayout placing children by their ties to the parent.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import b.g.c.e;

public class ConstraintLayout extends LinearLayout {
    public SparseIntArray ties = new SparseIntArray();

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Only a start tie to the parent's end is read; ConstraintLayout honours every constraint
        // attribute, which this one ignores.
        if ("parent".equals(attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "layout_constraintStart_toEndOf"))) {
            ties.put(attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", 0) * 8 + 6, 7);
        }
        return super.generateLayoutParams(attrs);
    }

    public void setConstraintSet(e set) {
        if (set != null) {
            set.b(this, true);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int start = ties.get(child.getId() * 8 + 6, -1);
            if (start == 7) {
                child.layout(width, child.getTop(), width + child.getWidth(), child.getBottom());
            } else if (start == 6 && ties.get(child.getId() * 8 + 7, -1) == 7) {
                child.layout(0, child.getTop(), width, child.getBottom());
            }
        }
    }
}
