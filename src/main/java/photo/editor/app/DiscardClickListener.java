/*
 * Dialog button handler that finishes the EditImageActivity it was built with, without calling
 * saveImage; which button fired and the dialog itself are not consulted.
 */
package photo.editor.app;

import android.content.DialogInterface;

import com.sollaren.facepaint.EditImageActivity;

public class DiscardClickListener implements DialogInterface.OnClickListener {
    private final EditImageActivity activity;

    public DiscardClickListener(EditImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
