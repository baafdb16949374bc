package app.home;

import com.fenleza.videosdownloader.presentation.feature_permissions.welcome_screen.FragmentWelcomeScreen;

/**
 * Implemented by the fragment component; app.welcome.BaseFragment calls it once to inject FragmentWelcomeScreen.
 */
public interface MainInjector {
    void injectFragment(FragmentWelcomeScreen screen);
}
