/*
 * Base activity that adds a short-toast helper and turns permission results into one call to the
 * abstract isPermissionGranted.
 */
package photo.editor.app.base;

import android.content.pm.PackageManager;
import android.widget.Toast;

import b.b.k.h;

public abstract class BaseActivity extends h {
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public abstract void isPermissionGranted(boolean isGranted, String permission);

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 52 is handled, and only its first permission; an empty result array,
        // as Android gives for an interrupted request, produces no callback.
        if (requestCode == 52 && grantResults.length > 0) {
            isPermissionGranted(grantResults[0] == PackageManager.PERMISSION_GRANTED, permissions[0]);
        }
    }
}
