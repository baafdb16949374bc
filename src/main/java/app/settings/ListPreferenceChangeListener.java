/*
 * Reacts to a boolean switch that hands the theme to the system: on disables the theme list and
 * follows the system night mode, off re-enables the list with a light theme. As a ListenerList
 * event it reports a processed seek.
 */
package app.settings;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.fenleza.videosdownloader.presentation.feature_list.settings.FragmentSettings;

import java.io.Serializable;

import analytics.PlaybackAnalyticsListener;
import mediautil.ListenerList;
import androidx.appcompat.app.AppCompatDelegate;

public final class ListPreferenceChangeListener implements Preference.OnPreferenceChangeListener, ListenerList.Event {
    public final Object preference;
    public final Object fragment;

    public ListPreferenceChangeListener(Object preference, Object fragment) {
        this.preference = preference;
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceChange(Preference changed, Object newValue) {
        ListPreference preference = (ListPreference) this.preference;
        FragmentSettings settings = (FragmentSettings) this.fragment;
        // While the switch is on, the list preference is disabled and the mode is stored as -1.
        if (((Boolean) newValue).booleanValue()) {
            preference.setEnabled(false);
            settings.getSharedPrefsRepo().setTheme(-1);
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
            return true;
        }
        // Stores 1, the same code the theme list stores for its light entry, whatever the list
        // showed before.
        preference.setEnabled(true);
        settings.getSharedPrefsRepo().setTheme(1);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        return true;
    }

    @Override
    public final void invoke(Object listener) {
        ((PlaybackAnalyticsListener) listener).onSeekProcessed();
    }
}
