// Stand-in: the player library's player implementation: its media metadata, and whether a
// playback info means playing (ready, play-when-ready, not suppressed).
package playback;

public class PlayerEngine {
    private static final int STATE_READY = 3;

    public Object mediaMetadata;

    public static boolean isPlaying(PlaybackSnapshot info) {
        return info.playbackState == STATE_READY && info.playWhenReady && info.playbackSuppressionReason == 0;
    }
}
