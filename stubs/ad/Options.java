// Stand-in: the media item builder's live settings builder (ExoPlayer's LiveConfiguration.Builder, shrunk to ad.Options; not served); the defaults only.
package ad;

public final class Options {
}
