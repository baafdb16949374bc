// Stand-in: the shrunk build's name for WindowCompat's Android R helper (core 1.5's
// WindowCompat.Api30Impl; core 1.3.1 is served): lets the window lay out behind the system bars.
package o0;

import android.view.Window;

public final class c1_2 {
    public static void a(Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }
}
