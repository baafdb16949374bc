// Stand-in for the mobile ads SDK's flag registry (shrunk to z8.mj; not served).
package z8;

import android.content.Context;

public final class mj {
    public static final String Q8 = "gads:init:init_on_bg_thread";
    public static boolean loaded;

    /** Loads the flags; with no network there are none to load. */
    public static void a(Context context) {
        loaded = true;
    }
}
