/*
 * Robolectric tests of PermissionCallbacks, which acts on the object passed to its constructor. b
 * sets frame times on a k_2 from a display. d, chosen by the constructor's int, sends a listener
 * either the wrapped audio attributes or the wrapped player state.
 */
package permissions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.Display;
import java.util.ArrayList;
import java.util.List;
import o5.j1_2;
import o5.l1_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDisplay;
import p7.k_2;
import q5.d_2;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionCallbacksLibraryTest {
    @Test
    public void bTakesFrameTimesFromTheRefreshRateOrUnsetsThemWithoutADisplay() {
        Display display = ShadowDisplay.getDefaultDisplay();
        // At 50 Hz one frame lasts 1,000,000,000 / 50 = 20,000,000 ns, the value expected in k. l
        // is expected at 16,000,000, four fifths of that.
        Shadows.shadowOf(display).setRefreshRate(50f);
        k_2 release = new k_2();
        PermissionCallbacks callbacks = new PermissionCallbacks(0, release);

        callbacks.b(display);
        assertEquals(20_000_000L, release.k);
        assertEquals(16_000_000L, release.l);

        // With no display, both fields are expected at Long.MIN_VALUE + 1, not zero.
        callbacks.b(null);
        assertEquals(Long.MIN_VALUE + 1, release.k);
        assertEquals(Long.MIN_VALUE + 1, release.l);
    }

    @Test
    public void dSendsAudioAttributesForKindOneAndThePlayerStateOtherwise() {
        List<Object> heard = new ArrayList<>();
        // Only b0 and f0 record anything, so the list shows exactly which of the two callbacks
        // each d call made.
        l1_2.c_2 listener = new l1_2.c_2() {
            @Override public void V(int reason) {}
            @Override public void I(int reason, boolean playWhenReady) {}
            @Override public void L(int playbackState) {}

            @Override
            public void b0(d_2 audioAttributes) {
                heard.add(audioAttributes);
            }

            @Override
            public void f0(int playbackState, boolean playWhenReady) {
                heard.add(playbackState + "/" + playWhenReady);
            }
        };
        d_2 attributes = new d_2(2, 0, 1, 1, 0);
        j1_2 info = new j1_2();
        info.e = l1_2.STATE_READY;
        info.l = true;

        new PermissionCallbacks(1, attributes).d(listener);
        new PermissionCallbacks(0, info).d(listener);

        assertEquals(2, heard.size());
        assertSame(attributes, heard.get(0));
        assertEquals("3/true", heard.get(1));
    }
}
