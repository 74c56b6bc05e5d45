// Stand-in for androidx ContextCompat: hands the permission check on to the framework.
package b.i.e;

import android.content.Context;

public class a_2 {
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
