// Stand-in: the player library's video frame release helper (mangled p7.k_2): the display's frame
// period and the vsync offset in nanoseconds; b_2.a_2 hears of the default display.
package p7;

import android.view.Display;

public final class k_2 {
    public long k;
    public long l;

    public interface b_2 {
        interface a_2 {
            void b(Display display);
        }
    }
}
