// Stand-in: the player library's analytics listener, with the events the app sends it.
package analytics;

import mediautil.EventFlags;
import playback.PlayerApi;

public interface PlaybackAnalyticsListener {
    void onSeekProcessed();

    void onDecoderDisabled();

    void onVideoDisabled();

    void onDrmKeysLoaded();

    void onPlayerReleased();

    void onEvents(PlayerApi player, EventBatch events);

    /** The flags of the events sent in one iteration, with the event times they were sent at. */
    final class EventBatch {
        public final EventFlags flags;
        public final Object eventTimes;

        public EventBatch(EventFlags flags, Object eventTimes) {
            this.flags = flags;
            this.eventTimes = eventTimes;
        }
    }
}
