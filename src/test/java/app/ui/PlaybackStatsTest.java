/*
 * Drives PlaybackStats with hand-built inputs and reads the map that getStats returns under short
 * string keys. The helpers wrap each SignalInfo in a PendingResult and pair two such results with
 * placeholder sources in a SignalState. One test fills every input and checks each key. The other
 * passes failed lookups and a null tracker and counters, then checks the fallback values and the
 * keys left out.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.NetworkCapabilities;
import async.PendingResult;
import core.DefaultClientInfo;
import core.ExtraInfo;
import core.NetworkMonitor;
import core.SignalConfig;
import core.SignalInfo;
import core.SignalState;
import core.TransferCounters;
import core.UptimeInfo;
import core.ViewTracker;
import java.util.HashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlaybackStatsTest {
    /**
     * A null info gives a result whose isSuccessful is false, which is how the second test models
     * a failed lookup.
     */
    private static PendingResult<SignalInfo> result(SignalInfo info) {
        return new PendingResult<SignalInfo>() {
            @Override
            public boolean isSuccessful() {
                return info != null;
            }

            @Override
            public SignalInfo getResult() {
                return info;
            }
        };
    }

    private static SignalState state(SignalInfo primary, SignalInfo secondary) {
        SignalState state = new SignalState();
        state.primarySource = new Object();
        state.primaryResult = result(primary);
        state.secondarySource = new Object();
        state.secondaryResult = result(secondary);
        return state;
    }

    @Test
    public void getStatsGathersValuesUnderShortKeys() {
        UptimeInfo uptime = new UptimeInfo();
        uptime.value = 42;
        NetworkMonitor monitor = new NetworkMonitor();
        monitor.capabilities = new NetworkCapabilities.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_VPN).build();
        ViewTracker tracker = new ViewTracker();
        tracker.complete = true;
        tracker.start = 1000;
        tracker.end = 1600;
        tracker.pending = 7;
        TransferCounters counters = new TransferCounters();
        counters.currentClicks = 3;
        // The first SignalInfo carries only the device id and the second only the token, so did
        // and int come from different results.
        PlaybackStats stats = new PlaybackStats(new DefaultClientInfo("app", "1.0", 99), state(new SignalInfo("device", 2, true, null),
                new SignalInfo(null, 0, false, "token")), new SignalConfig(), uptime, monitor, tracker, counters, new ExtraInfo());

        HashMap map = stats.getStats();
        assertEquals("app", map.get("gai"));
        assertEquals("device", map.get("did"));
        assertEquals(1, map.get("dst"));
        assertEquals(true, map.get("doo"));
        assertEquals("1.0", map.get("v"));
        assertEquals(99, map.get("gms"));
        assertEquals("token", map.get("int"));
        assertEquals(42L, map.get("up"));
        assertTrue(map.get("t") instanceof Throwable);
        assertEquals(2L, map.get("nt"));
        // vs is the tracker's end minus its start: 1600 - 1000 = 600.
        assertEquals(600L, map.get("vs"));
        assertEquals(7L, map.get("vf"));
        assertEquals(3L, map.get("tcc"));
        // A second getStats call reports -1 for vf, so the pending count of 7 shows up in one
        // reading only.
        assertEquals(-1L, stats.getStats().get("vf"));
    }

    @Test
    public void failedLookupsUseDefaultsAndMissingSourcesLeaveKeysOut() {
        NetworkMonitor monitor = new NetworkMonitor();
        PlaybackStats stats = new PlaybackStats(new DefaultClientInfo("app", "1.0", 99), state(null, null), new SignalConfig(),
                new UptimeInfo(), monitor, null, null, new ExtraInfo());

        HashMap map = stats.getStats();
        assertNull(map.get("did"));
        assertEquals(-1, map.get("dst"));
        assertNull(map.get("int"));
        assertEquals(-1L, map.get("nt"));
        // With no tracker and no counters, their keys are absent rather than present with a
        // default.
        assertFalse(map.containsKey("vs") || map.containsKey("vf") || map.containsKey("tcq"));
    }
}
