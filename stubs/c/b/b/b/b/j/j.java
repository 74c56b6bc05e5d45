// Stand-in for the ads library's checks and logging.
package c.b.b.b.b.j;

import android.util.Log;

/**
 * Null values make k throw; a3 logs a warning and W2 an error, both under the tag Ads.
 */
public class j {
    public static void k(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void a3(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void W2(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
