// Stand-in: the shrunk build's merged helper androidx.activity.l_2 (not a class of the served
// androidx.activity): p shows a short message, q formats a time in milliseconds as elapsed time.
package androidx.activity;

import android.content.Context;
import android.text.format.DateUtils;
import android.widget.Toast;

public final class l_2 {
    public static void p(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static String q(Context context, long millis) {
        return DateUtils.formatElapsedTime(millis / 1000);
    }

    public static String q(Context context, int millis) {
        return q(context, (long) millis);
    }
}
