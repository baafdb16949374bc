// Stand-in for Play Billing's log helper (BillingHelper, shrunk to f9.i_2; not served).
package f9;

import android.util.Log;

public final class i_2 {
    public static void d(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.w(tag, msg);
    }
}
