// Stand-in for the ads AdLoader builder factory.
package c.b.b.b.e.a;

import android.content.Context;

public class jl2 {
    public jl2(dl2 client, Context context, String adUnitId, fb adapter) {
    }

    public zl2 b(Context context, boolean local) {
        return new zl2();
    }
}
