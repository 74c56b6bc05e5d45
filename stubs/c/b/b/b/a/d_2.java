// Stand-in for the ads AdLoader: a load hands one native ad to the loader's listener.
package c.b.b.b.a;

import android.content.Context;

import c.b.b.b.e.a.g5;

public class d_2 {
    private final g5 loader;

    public d_2(Context context, g5 loader) {
        this.loader = loader;
    }

    public void a(e request) {
        loader.listener.a(new c.b.b.b.a.u.j());
    }
}
