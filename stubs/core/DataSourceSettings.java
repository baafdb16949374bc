// Stand-in: the media item builder's DRM settings builder (ExoPlayer's DrmConfiguration.Builder, shrunk to core.DataSourceSettings; not served); the defaults only.
package core;

public final class DataSourceSettings {
}
