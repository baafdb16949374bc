package app.player;

/**
 * Implemented by the fragment component; base.BaseFragment calls it once to inject MusicCardWidget.
 */
public interface PlayerInjector {
    void injectPlayer();
}
