// Stand-in for androidx AppCompatActivity: a plain Activity whose field f runs the default back action.
package b.b.k;

import android.app.Activity;

public class h extends Activity {
    public final OnBackPressedDispatcher f = new OnBackPressedDispatcher();

    public class OnBackPressedDispatcher {
        public void a() {
            // Goes straight to Activity's back handling; the androidx dispatcher first offers the
            // press to enabled callbacks.
            h.super.onBackPressed();
        }
    }
}
