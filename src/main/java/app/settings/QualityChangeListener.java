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
    public final int kind;
    public final Object fragment;
    public final Object preference;

    /**
     * The first argument goes into preference and the second into fragment. a() reads them as
     * FragmentSettings and ListPreference; onIterationFinished() reads them as AnalyticsDispatcher
     * and PlayerApi.
     */
    public QualityChangeListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.preference = obj;
        this.fragment = obj2;
    }

    @Override
    public final boolean onPreferenceChange(Preference changed, Object obj) {
        FragmentSettings this$0 = (FragmentSettings) this.preference;
        ListPreference finalQualitiy = (ListPreference) this.fragment;
        String str = (String) obj;
        // Objects.equals accepts a null value. Only "0" and "1" change the mode, to 1 and 2. Other
        // values leave it as is but still update the summary.
        if (Objects.equals(str, "0")) {
            this$0.getSharedPrefsRepo().setTheme(1);
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } else if (Objects.equals(str, "1")) {
            this$0.getSharedPrefsRepo().setTheme(2);
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }
        // Show the chosen entry as the summary.
        finalQualitiy.setSummary(finalQualitiy.getEntries()[finalQualitiy.findIndexOfValue(str)]);
        return true;
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 2 reports decoder disabled, then video disabled. Any other kind reports DRM keys
        // loaded.
        switch (this.kind) {
            case 2:
                PlaybackAnalyticsListener view = (PlaybackAnalyticsListener) obj;
                view.onDecoderDisabled();
                view.onVideoDisabled();
                return;
            default:
                PlaybackAnalyticsListener view2 = (PlaybackAnalyticsListener) obj;
                view2.onDrmKeysLoaded();
                return;
        }
    }

    @Override
    public final void onIterationFinished(Object view, EventFlags Error) {
        AnalyticsDispatcher information = (AnalyticsDispatcher) this.preference;
        PlayerApi quality = (PlayerApi) this.fragment;
        ((PlaybackAnalyticsListener) view).onEvents(quality, new PlaybackAnalyticsListener.EventBatch(Error, information.eventTimes));
    }
}
