// Stand-in for androidx RecyclerView: a LinearLayout showing one item view per adapter position.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layout) {
        setOrientation(layout.orientation);
    }

    public <T extends ViewHolder> void setAdapter(Adapter<T> adapter) {
        removeAllViews();
        // Builds a view for every position at once, with view type 0, unlike RecyclerView, which
        // binds only visible items during layout.
        for (int position = 0; position < adapter.getItemCount(); position++) {
            T holder = adapter.onCreateViewHolder(this, 0);
            adapter.onBindViewHolder(holder, position);
            addView(holder.itemView);
        }
    }

    public abstract static class Adapter<T extends ViewHolder> {
        public abstract T onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(T holder, int position);

        public abstract int getItemCount();
    }

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public static class LayoutManager {
        int orientation;
    }
}
