package app.videos.tab;

/**
 * Implemented by the fragment component; BaseFragment calls it once to inject VideosTabFragment.
 */
public interface VideosTabInjector {
    void injectVideosTab();
}
