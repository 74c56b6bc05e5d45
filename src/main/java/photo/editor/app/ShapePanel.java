/*
 * Lists the shape names in a dialog and hands the tapped index straight to listener.
 */
package photo.editor.app;

import android.app.Activity;
import android.app.AlertDialog;

/** Brush shape picker; the shape is its position in SHAPES. */
public class ShapePanel {
    private static final String[] SHAPES = {"Free", "Line", "Oval", "Rectangle"};
    public Listener listener;

    public interface Listener {
        void onShapeSelected(int shape);
    }

    public void show(Activity activity) {
        // listener is read at tap time and must be set by then; reordering SHAPES changes what
        // each index means to it.
        new AlertDialog.Builder(activity).setItems(SHAPES, (dialog, which) -> listener.onShapeSelected(which)).show();
    }
}
