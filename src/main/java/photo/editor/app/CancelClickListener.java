/*
 * Dialog button handler that only dismisses the dialog it was clicked in; the activity passed in
 * is not kept.
 */
package photo.editor.app;

import android.content.DialogInterface;

import com.sollaren.facepaint.EditImageActivity;

public class CancelClickListener implements DialogInterface.OnClickListener {
    public CancelClickListener(EditImageActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
