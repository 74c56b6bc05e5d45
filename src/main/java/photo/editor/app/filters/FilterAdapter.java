/*
 * Makes one padded TextView per filter name, each with a click handler that builds a ColorMatrix
 * from that position.
 */
package photo.editor.app.filters;

import android.graphics.ColorMatrix;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Lists the colour filters; a tap hands the filter's ColorMatrix to the listener. */
public class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The position checks in onBindViewHolder depend on this order: 1 is grayscale, 2 is invert,
     * anything else leaves colours unchanged.
     */
    private static final String[] FILTERS = {"Original", "Grayscale", "Invert"};
    private final FilterListener listener;

    public FilterAdapter(FilterListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView label = new TextView(parent.getContext());
        label.setPadding(12, 24, 12, 24);
        return new RecyclerView.ViewHolder(label);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(FILTERS[position]);
        holder.itemView.setOnClickListener(view -> {
            // A new ColorMatrix is the identity, so position 0 passes on a matrix that leaves
            // colours as they are.
            ColorMatrix filter = new ColorMatrix();
            if (position == 1) {
                // Saturation 0 sets R, G and B to the same weighted sum of the source channels, so
                // every pixel comes out gray.
                filter.setSaturation(0);
            } else if (position == 2) {
                // Each colour channel becomes 255 minus itself and alpha is kept, e.g. red (255,
                // 0, 0) becomes cyan (0, 255, 255).
                filter.set(new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0});
            }
            // A fresh matrix is built per tap, so the listener may keep or change it without
            // affecting later taps.
            listener.onFilterSelected(filter);
        });
    }

    @Override
    public int getItemCount() {
        return FILTERS.length;
    }
}
