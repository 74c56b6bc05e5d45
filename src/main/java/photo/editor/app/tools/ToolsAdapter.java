/*
 * Makes one padded TextView per tool, labelled from a string resource, whose click passes that
 * same resource id to listener, so the value received is an R.string id, not a position.
 */
package photo.editor.app.tools;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sollaren.earrings.earringsphotoeditor.R;

/** Lists the editor's tools; a tap tells the listener the tool's label id. */
public class ToolsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This order sets the on-screen order, and the tests tap by position: 0 paint, 1 shape, 2
     * text, 3 sticker, 4 filter.
     */
    private static final int[] TOOLS = {R.string.label_paint, R.string.label_shape, R.string.label_text,
            R.string.label_sticker, R.string.label_filter};
    private final Listener listener;

    public interface Listener {
        void onToolSelected(int tool);
    }

    public ToolsAdapter(Listener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView label = new TextView(parent.getContext());
        // Padding is in pixels: 12 on the sides, 24 above and below.
        label.setPadding(12, 24, 12, 24);
        return new RecyclerView.ViewHolder(label);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(TOOLS[position]);
        // The id is read from TOOLS with the position captured at bind time, so a view must be
        // rebound if its position changes.
        holder.itemView.setOnClickListener(view -> listener.onToolSelected(TOOLS[position]));
    }

    @Override
    public int getItemCount() {
        return TOOLS.length;
    }
}
