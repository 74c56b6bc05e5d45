/*
 * Implements c_2 with empty bodies; the constructor does not keep the activity it is given, so
 * this object holds no state.
 */
package photo.editor.app;

import c.b.b.b.a.x.b_2;
import c.b.b.b.a.x.c_2;

import com.sollaren.facepaint.EditImageActivity;

/** Ignores the initialization status. */
public class AdInitListener implements c_2 {
    public AdInitListener(EditImageActivity activity) {
    }

    @Override
    public void a(b_2 initializationStatus) {
    }
}
