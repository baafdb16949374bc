package app.artists.tasks;

/**
 * Implemented by the fragment component; BaseFragment calls it once to inject ArtistsTabFragment.
 */
public interface ArtistsTasksInjector {
    void injectArtistsTasks();
}
