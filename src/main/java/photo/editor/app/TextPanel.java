/*
 * Shows a dialog holding a new EditText and, when Add is pressed, passes the typed text to
 * listener.
 */
package photo.editor.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;

/** Asks for the text to add over the picture. */
public class TextPanel {
    public Listener listener;

    public interface Listener {
        void addText(String text);
    }

    public void show(Activity activity) {
        EditText input = new EditText(activity);
        // Only a positive button is set, so leaving without adding takes back or an outside tap;
        // empty input reaches listener as an empty string.
        new AlertDialog.Builder(activity).setView(input)
                .setPositiveButton("Add", (dialog, which) -> listener.addText(input.getText().toString())).show();
    }
}
