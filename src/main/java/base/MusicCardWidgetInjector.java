package base;

/**
 * Implemented by the fragment component; base.BaseFragment calls it once to inject MusicCardWidget.
 */
public interface MusicCardWidgetInjector {
    void injectMusicCardWidget();
}
