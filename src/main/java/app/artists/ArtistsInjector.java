package app.artists;

/**
 * Implemented by the fragment component; BaseFragment calls it once to inject ArtistsTabFragment.
 */
public interface ArtistsInjector {
    void injectArtists();
}
