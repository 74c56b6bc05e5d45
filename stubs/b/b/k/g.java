// Stand-in for androidx AlertDialog: its builder a_2 hands on to android.app.AlertDialog.Builder.
package b.b.k;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class g {
    public static class AlertParams {
        public CharSequence h, i, k, m;
        public DialogInterface.OnClickListener j, l, n;
    }

    public static class a_2 {
        public final AlertParams a = new AlertParams();
        private final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        /**
         * Returns an android.app.AlertDialog, unlike the androidx builder, which creates its own
         * AlertDialog class.
         */
        public AlertDialog a() {
            return new AlertDialog.Builder(context).setMessage(a.h).setPositiveButton(a.i, a.j)
                    .setNegativeButton(a.k, a.l).setNeutralButton(a.m, a.n).create();
        }
    }
}
