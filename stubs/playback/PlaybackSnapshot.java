// Stand-in: the player library's playback info: state, play-when-ready, suppression, parameters.
package playback;

public class PlaybackSnapshot {
    public int playbackState;
    public boolean playWhenReady;
    public int playbackSuppressionReason;
    public Object playbackParameters;
}
