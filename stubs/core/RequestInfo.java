// Stand-in: the media item's request metadata (ExoPlayer's RequestMetadata, shrunk to core.RequestInfo; not served); the empty one only.
package core;

public final class RequestInfo {
    public static final RequestInfo EMPTY = new RequestInfo();
}
