/*
 * Receives the ColorMatrix that FilterAdapter builds for a tapped filter, the identity for
 * "Original".
 */
package photo.editor.app.filters;

import android.graphics.ColorMatrix;

public interface FilterListener {
    void onFilterSelected(ColorMatrix filter);
}
