package navigation;

import com.fenleza.videosdownloader.presentation.feature_list.home.FragmentHome;

/**
 * Implemented by the fragment component: BaseFragment injects FragmentHome, HiltSongDetailsFragment injects SongDetailsFragment.
 */
public interface NavigationInjector {
    void injectFragment(FragmentHome home);
    void injectSongDetailsFragment();
}
