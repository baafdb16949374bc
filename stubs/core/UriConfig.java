// Stand-in: the media item's local configuration (ExoPlayer's MediaItem.PlaybackProperties, shrunk to core.UriConfig; not served): uri, stream keys, subtitles.
package core;

import android.net.Uri;

import java.util.List;

public final class UriConfig {
    public final Uri uri;
    public final List<?> streamKeys;
    public final FixedList subtitles;

    public UriConfig(Uri uri, List<?> streamKeys, FixedList subtitles) {
        this.uri = uri;
        this.streamKeys = streamKeys;
        this.subtitles = subtitles;
    }
}
