/*
 * Lists stickers by name in a dialog and, on a tap, decodes the matching drawable into a Bitmap
 * for listener.addImageView.
 */
package photo.editor.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.sollaren.earrings.earringsphotoeditor.R;

/** Sticker picker. */
public class StickerPanel {
    private static final String[] NAMES = {"Red circle", "Green square", "Blue triangle"};
    /**
     * Parallel to NAMES: index i of both arrays is the same sticker, so they must keep the same
     * length and order.
     */
    private static final int[] STICKERS = {R.drawable.sticker_circle, R.drawable.sticker_square, R.drawable.sticker_triangle};
    public Listener listener;

    public interface Listener {
        void addImageView(Bitmap bitmap);
    }

    public void show(Activity activity) {
        // The bitmap is decoded anew from the activity's resources on every tap.
        new AlertDialog.Builder(activity).setItems(NAMES, (dialog, which) ->
                listener.addImageView(BitmapFactory.decodeResource(activity.getResources(), STICKERS[which]))).show();
    }
}
