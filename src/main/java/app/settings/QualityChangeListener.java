/*
 * Handles theme list changes and relays playback analytics events. A theme choice stores a theme
 * code, sets the app's night mode and shows the chosen entry as summary; invoke() notifies
 * decoder, video or DRM callbacks by kind; onIterationFinished() sends the event flags with the
 * dispatcher's event times and the player.
 */
package app.settings;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.fenleza.videosdownloader.presentation.feature_list.settings.FragmentSettings;

import java.io.Serializable;
import java.util.Objects;

import analytics.AnalyticsDispatcher;
import analytics.PlaybackAnalyticsListener;
import mediautil.EventFlags;
import mediautil.ListenerList;
import playback.PlayerApi;
import androidx.appcompat.app.AppCompatDelegate;

public final class QualityChangeListener implements Preference.OnPreferenceChangeListener, ListenerList.IterationFinishedEvent, ListenerList.Event {
    /**
     * Read only by invoke(); 2 selects the video callbacks, any other value the DRM one.
     */
    public final int kind;
    public final Object fragment;
    public final Object preference;

    /**
     * The first argument goes into fragment and the second into preference.
     * onPreferenceChange() reads them as FragmentSettings and ListPreference; onIterationFinished()
     * reads them as AnalyticsDispatcher and PlayerApi.
     */
    public QualityChangeListener(int kind, Object fragment, Object preference) {
        this.kind = kind;
        this.fragment = fragment;
        this.preference = preference;
    }

    @Override
    public final boolean onPreferenceChange(Preference changed, Object newValue) {
        FragmentSettings settings = (FragmentSettings) this.fragment;
        ListPreference themeList = (ListPreference) this.preference;
        // value must be one of the list's entry values, since the index findIndexOfValue returns
        // is used directly for the summary.
        String value = (String) newValue;
        // List value "0" stores 1 and forces light mode, "1" stores 2 and forces dark mode; any
        // other value changes neither.
        if (Objects.equals(value, "0")) {
            settings.getSharedPrefsRepo().setTheme(1);
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } else if (Objects.equals(value, "1")) {
            settings.getSharedPrefsRepo().setTheme(2);
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }
        // Show the chosen entry as the summary.
        themeList.setSummary(themeList.getEntries()[themeList.findIndexOfValue(value)]);
        return true;
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.kind) {
            // Decoder disabled is reported before video disabled.
            case 2:
                PlaybackAnalyticsListener videoListener = (PlaybackAnalyticsListener) listener;
                videoListener.onDecoderDisabled();
                videoListener.onVideoDisabled();
                return;
            default:
                PlaybackAnalyticsListener drmListener = (PlaybackAnalyticsListener) listener;
                drmListener.onDrmKeysLoaded();
                return;
        }
    }

    @Override
    public final void onIterationFinished(Object listener, EventFlags flags) {
        // fragment and preference hold the dispatcher and player here; every call builds a new
        // EventBatch.
        AnalyticsDispatcher dispatcher = (AnalyticsDispatcher) this.fragment;
        PlayerApi player = (PlayerApi) this.preference;
        ((PlaybackAnalyticsListener) listener).onEvents(player, new PlaybackAnalyticsListener.EventBatch(flags, dispatcher.eventTimes));
    }
}
