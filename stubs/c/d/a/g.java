// Stand-in for the styled toast library: shows the text as a Toast.
package c.d.a;

import android.content.Context;
import android.widget.Toast;

public class g {
    private final Toast toast;

    public g(Context context, String text, int length, int style) {
        toast = Toast.makeText(context, text, length);
    }

    public void a() {
        toast.show();
    }
}
