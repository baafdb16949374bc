/*
 * Opens the terms screen from settings through the Navigation component, or passes player state to
 * a player listener: playback parameters from a snapshot for kind 1, media metadata from the
 * engine otherwise.
 */
package app.settings;

import androidx.preference.Preference;

import com.fenleza.videosdownloader.R;
import com.fenleza.videosdownloader.presentation.feature_list.settings.FragmentSettings;

import mediautil.ListenerList;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;
import playback.PlaybackSnapshot;
import playback.PlayerApi;
import playback.PlayerEngine;
import source.SourceEventRelay;

/**
 * onPreferenceClick() always casts target to FragmentSettings. invoke() expects a PlaybackSnapshot
 * for kind 1 and a PlayerEngine for any other kind, so a mismatched target throws
 * ClassCastException.
 */
public final class TermsClickListener implements Preference.OnPreferenceClickListener, ListenerList.Event, SourceEventRelay.Callback {
    /**
     * Read only by invoke(); onPreferenceClick() ignores it.
     */
    public final int kind;
    public final Object target;

    public TermsClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        FragmentSettings settings = (FragmentSettings) this.target;
        // navigate() throws IllegalArgumentException when the action is not defined for the
        // current destination, and findNavController() throws IllegalStateException outside a
        // NavHost.
        NavHostFragment.findNavController(settings).navigate(new ActionOnlyNavDirections(R.id.action_fragmentSettings_to_termsFragment2));
        // Returning true marks the click as handled.
        return true;
    }

    @Override
    public final void invoke(Object view) {
        // The argument is the listener to notify, cast to PlayerApi.Listener for every kind.
        switch (this.kind) {
            case 1:
                PlaybackSnapshot snapshot = (PlaybackSnapshot) this.target;
                ((PlayerApi.Listener) view).onPlaybackParametersChanged(snapshot.playbackParameters);
                return;
            default:
                PlayerEngine engine = (PlayerEngine) this.target;
                ((PlayerApi.Listener) view).onMediaMetadataChanged(engine.mediaMetadata);
                return;
        }
    }
}
