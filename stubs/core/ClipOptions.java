// Stand-in: the media item's clipping settings (ExoPlayer's MediaItem.ClippingProperties, shrunk to core.ClipOptions; not served).
package core;

public final class ClipOptions {
    public final long startPositionMs;

    public ClipOptions(long startPositionMs) {
        this.startPositionMs = startPositionMs;
    }
}
