// Stand-in: the media item's metadata (ExoPlayer's MediaMetadata, shrunk to core.EntryMetadata; not served); the empty one only.
package core;

public final class EntryMetadata {
    public static final EntryMetadata EMPTY = new EntryMetadata();
}
