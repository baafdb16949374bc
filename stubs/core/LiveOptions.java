// Stand-in: the media item's live settings (ExoPlayer's MediaItem.LiveConfiguration, shrunk to core.LiveOptions; not served); the defaults only.
package core;

public final class LiveOptions {
}
