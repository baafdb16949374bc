// Stand-in for the mobile ads SDK's AdView (shrunk to r7.h_2; not served).
package r7;

import android.content.Context;

public final class h_2 extends j_2 {
    public h_2(Context context) {
        super(context);
    }
}
