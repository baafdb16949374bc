// Stand-in for the mobile ads SDK's logger (shrunk to z8.d20; not served).
package z8;

import android.util.Log;

public final class d20 {
    public static void b(String msg) {
        Log.d("Ads", msg);
    }

    public static void h(String msg, Throwable error) {
        Log.w("Ads", msg, error);
    }
}
