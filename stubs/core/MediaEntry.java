// Stand-in: the media player's media item (ExoPlayer's MediaItem, shrunk to core.MediaEntry; not served): its id and parts.
package core;

public final class MediaEntry {
    public final String mediaId;
    public final ClipOptions clipping;
    public final UriConfig localConfiguration;
    public final LiveOptions liveConfiguration;
    public final EntryMetadata mediaMetadata;
    public final RequestInfo requestMetadata;

    public MediaEntry(String mediaId, ClipOptions clipping, UriConfig localConfiguration, LiveOptions liveConfiguration, EntryMetadata mediaMetadata, RequestInfo requestMetadata) {
        this.mediaId = mediaId;
        this.clipping = clipping;
        this.localConfiguration = localConfiguration;
        this.liveConfiguration = liveConfiguration;
        this.mediaMetadata = mediaMetadata;
        this.requestMetadata = requestMetadata;
    }
}
