/*
 * Opens the privacy policy screen from settings through the Navigation component, or hands a
 * stored list to a player listener's onCues().
 */
package app.settings;

import androidx.preference.Preference;

import com.fenleza.videosdownloader.R;
import com.fenleza.videosdownloader.presentation.feature_list.settings.FragmentSettings;

import java.util.List;

import mediautil.ListenerList;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;
import playback.PlayerApi;

/**
 * The single field is a FragmentSettings for onPreferenceClick() and a List for invoke(), so each
 * instance serves only one of the two roles.
 */
public final class PrivacyPolicyClickListener implements Preference.OnPreferenceClickListener, ListenerList.Event {
    public final Object fragment;

    public PrivacyPolicyClickListener(Object fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        FragmentSettings settings = (FragmentSettings) this.fragment;
        // findNavController() throws IllegalStateException outside a NavHost, and navigate()
        // throws IllegalArgumentException if the action is not defined for the current
        // destination.
        NavHostFragment.findNavController(settings).navigate(new ActionOnlyNavDirections(R.id.action_fragmentSettings_to_privacyPolicyFragment2));
        return true;
    }

    @Override
    public final void invoke(Object view) {
        // The argument is the listener to notify; the stored object must be a List.
        List whatsNewVersions = (List) this.fragment;
        ((PlayerApi.Listener) view).onCues(whatsNewVersions);
    }
}
