package app.albums;

/**
 * Implemented by the fragment component; BaseTabFragment calls it once to inject AlbumsTabFragment.
 */
public interface AlbumsInjector {
    void injectAlbums();
}
