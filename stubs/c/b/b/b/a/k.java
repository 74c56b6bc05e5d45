// Stand-in for the ads InterstitialAd: shown once loaded, it is closed at once and tells its listener.
package c.b.b.b.a;

import android.content.Context;

public class k {
    private boolean loaded;
    private c_2 listener;

    public k(Context context) {
    }

    public void c(String adUnitId) {
    }

    public void a(e request) {
        loaded = true;
    }

    public void b(c_2 listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void d() {
        if (loaded && listener != null) {
            listener.b();
        }
    }
}
