/*
 * Shows the colour names as a list dialog and reports the tapped one to listener as a colour int.
 */
package photo.editor.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;

/** Brush colour picker. */
public class PaintPanel {
    private static final String[] COLORS = {"black", "white", "red", "green", "blue", "yellow"};
    public Listener listener;

    public interface Listener {
        void onColorSelected(int color);
    }

    public void show(Activity activity) {
        // Color.parseColor turns the tapped name into an ARGB int, e.g. "red" gives 0xFFFF0000;
        // listener is read only at tap time, so it must be set before then.
        new AlertDialog.Builder(activity).setItems(COLORS,
                (dialog, which) -> listener.onColorSelected(Color.parseColor(COLORS[which]))).show();
    }
}
