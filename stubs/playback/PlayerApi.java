// Stand-in: the player library's Player interface, with the listener events the app sends.
package playback;

import java.util.List;

public interface PlayerApi {
    interface Listener {
        void onIsPlayingChanged(boolean isPlaying);

        void onCues(List cues);

        void onPlaybackParametersChanged(Object playbackParameters);

        void onMediaMetadataChanged(Object mediaMetadata);
    }
}
