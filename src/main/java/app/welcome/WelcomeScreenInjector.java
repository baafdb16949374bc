package app.welcome;

import com.fenleza.videosdownloader.presentation.feature_permissions.welcome_screen.FragmentWelcomeScreen;

/**
 * Implemented by the fragment component; app.welcome.BaseFragment calls it once to inject
 * FragmentWelcomeScreen.
 */
public interface WelcomeScreenInjector {
    void injectFragment(FragmentWelcomeScreen screen);
}
