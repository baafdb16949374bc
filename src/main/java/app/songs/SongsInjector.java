package app.songs;

/**
 * Implemented by the fragment component; BaseFragment calls it once to inject SongsTabFragment.
 */
public interface SongsInjector {
    void injectSongs();
}
