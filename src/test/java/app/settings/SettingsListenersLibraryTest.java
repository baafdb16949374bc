/*
 * Checks small listener classes that each forward a fixed call to a playback listener. Some choose
 * the call by an int kind given at construction, and they pass along a value they hold or read
 * from a snapshot or player. A single Recorder implements both listener interfaces and logs calls
 * in order, so each test compares the exact sequence it heard.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import analytics.AnalyticsDispatcher;
import analytics.PlaybackAnalyticsListener;
import java.util.ArrayList;
import java.util.List;
import mediautil.EventFlags;
import org.junit.Test;
import playback.PlaybackSnapshot;
import playback.PlayerApi;
import playback.PlayerEngine;

public class SettingsListenersLibraryTest {
    /** Writes down each event it hears, with its argument where it has one. */
    private static final class Recorder implements PlaybackAnalyticsListener, PlayerApi.Listener {
        /**
         * Event names are stored as strings and arguments as the objects themselves, so later
         * checks can use identity.
         */
        final List<Object> heard = new ArrayList<>();

        @Override public void onSeekProcessed() { heard.add("seekProcessed"); }
        @Override public void onDecoderDisabled() { heard.add("decoderDisabled"); }
        @Override public void onVideoDisabled() { heard.add("videoDisabled"); }
        @Override public void onDrmKeysLoaded() { heard.add("drmKeysLoaded"); }
        @Override public void onPlayerReleased() { heard.add("playerReleased"); }
        /**
         * The player is recorded first and the batch second, so they can be read back at indexes 0
         * and 1.
         */
        @Override public void onEvents(PlayerApi player, EventBatch events) { heard.add(player); heard.add(events); }
        @Override public void onIsPlayingChanged(boolean isPlaying) { heard.add("isPlaying=" + isPlaying); }
        @Override public void onCues(List cues) { heard.add(cues); }
        @Override public void onPlaybackParametersChanged(Object parameters) { heard.add(parameters); }
        @Override public void onMediaMetadataChanged(Object metadata) { heard.add(metadata); }
    }

    @Test
    public void feedbackListenerSendsIsPlayingForKindOneAndReleaseOtherwise() {
        PlaybackSnapshot info = new PlaybackSnapshot();
        // The snapshot's state and playWhenReady are set so that the kind-1 listener reports
        // isPlaying=true.
        info.playbackState = 3;
        info.playWhenReady = true;
        Recorder recorder = new Recorder();
        new FeedbackClickListener(1, info).invoke(recorder);
        // Kind 0 needs no snapshot: null is passed, and playerReleased is sent.
        new FeedbackClickListener(0, null).invoke(recorder);
        assertEquals(List.of("isPlaying=true", "playerReleased"), recorder.heard);
    }

    @Test
    public void listPreferenceListenerSendsSeekProcessed() {
        Recorder recorder = new Recorder();
        // Both constructor arguments are null, so this path reads neither.
        new ListPreferenceChangeListener(null, null).invoke(recorder);
        assertEquals(List.of("seekProcessed"), recorder.heard);
    }

    @Test
    public void privacyPolicyListenerSendsItsCues() {
        List<String> cues = List.of("cue");
        Recorder recorder = new Recorder();
        new PrivacyPolicyClickListener(cues).invoke(recorder);
        assertEquals(1, recorder.heard.size());
        // The very list given at construction is passed on, not a copy.
        assertSame(cues, recorder.heard.get(0));
    }

    @Test
    public void qualityListenerSendsItsEventsAndTheIterationsBatch() {
        Recorder recorder = new Recorder();
        new QualityChangeListener(2, null, null).invoke(recorder);
        new QualityChangeListener(0, null, null).invoke(recorder);
        // Together, the kind-2 and kind-0 listeners must produce these three events in this order.
        assertEquals(List.of("decoderDisabled", "videoDisabled", "drmKeysLoaded"), recorder.heard);

        AnalyticsDispatcher dispatcher = new AnalyticsDispatcher();
        // eventTimes gets a fresh object so that its identity can be checked in the batch.
        dispatcher.eventTimes = new Object();
        PlayerApi player = new PlayerApi() {};
        EventFlags flags = new EventFlags();
        recorder.heard.clear();
        // The recorder must hear onEvents with this player and a batch built from these flags and
        // the dispatcher's eventTimes.
        new QualityChangeListener(0, dispatcher, player).onIterationFinished(recorder, flags);
        assertSame(player, recorder.heard.get(0));
        PlaybackAnalyticsListener.EventBatch batch = (PlaybackAnalyticsListener.EventBatch) recorder.heard.get(1);
        assertSame(flags, batch.flags);
        assertSame(dispatcher.eventTimes, batch.eventTimes);
    }

    @Test
    public void termsListenerSendsParametersForKindOneAndMetadataOtherwise() {
        PlaybackSnapshot info = new PlaybackSnapshot();
        // Distinct values for parameters and metadata show which source each kind read from.
        info.playbackParameters = "1.5x";
        PlayerEngine player = new PlayerEngine();
        player.mediaMetadata = "title";
        Recorder recorder = new Recorder();
        new TermsClickListener(1, info).invoke(recorder);
        new TermsClickListener(0, player).invoke(recorder);
        assertEquals(List.of("1.5x", "title"), recorder.heard);
    }
}
