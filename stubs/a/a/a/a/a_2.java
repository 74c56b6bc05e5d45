// Stand-in for the Mobile Ads initializer: reports initialization complete at once.
package a.a.a.a;

import android.content.Context;

import c.b.b.b.a.x.b_2;
import c.b.b.b.a.x.c_2;

public class a_2 {
    public static void X(Context context, c_2 listener) {
        // Calls back at once with a bare b_2, unlike Mobile Ads, which first initializes and then
        // calls back.
        listener.a(new b_2());
    }
}
