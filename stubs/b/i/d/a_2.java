// Stand-in for androidx ActivityCompat: hands the permission request on to the framework.
package b.i.d;

import android.app.Activity;

public class a_2 {
    public static void k(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
