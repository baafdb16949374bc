// Stand-in: the shrunk build's name for WindowCompat's pre-R helper (core 1.5's
// WindowCompat.Api16Impl; core 1.3.1 is served): the same through the system UI layout flags.
package o0;

import android.view.View;
import android.view.Window;

public final class a1_2 {
    public static void a(Window window, boolean decorFitsSystemWindows) {
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        View decorView = window.getDecorView();
        int visibility = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(decorFitsSystemWindows ? visibility & ~flags : visibility | flags);
    }
}
