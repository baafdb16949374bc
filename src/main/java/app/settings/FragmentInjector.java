/*
 * Implemented by what HiltSettingsFragment's generatedComponent() returns, receiving the
 * FragmentSettings to inject.
 */
package app.settings;

import com.fenleza.videosdownloader.presentation.feature_list.settings.FragmentSettings;

public interface FragmentInjector {
    void injectFragment(FragmentSettings fragmentSettings);
}
