/*
 * Shows a rating dialog when the feedback preference is clicked, and forwards player events to a
 * listener as a ListenerList event. The click path inflates the feedback layout, checks that five
 * child views exist, builds and shows a Material alert dialog around the layout, then wires its
 * two buttons; the later button's DialogClickListener of kind 0 dismisses that same dialog.
 */
package app.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.preference.Preference;
import androidx.viewbinding.ViewBindings;

import com.fenleza.videosdownloader.R;
import com.fenleza.videosdownloader.presentation.feature_list.settings.FragmentSettings;
import com.google.android.material.button.MaterialButton;

import analytics.PlaybackAnalyticsListener;
import app.album.ActionClickListener;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import mediautil.ListenerList;
import playback.PlaybackSnapshot;
import playback.PlayerApi;
import playback.PlayerEngine;

/**
 * Serves two roles: onPreferenceClick() always treats target as a FragmentSettings, while invoke()
 * reads kind and uses target only for kind 1.
 */
public final class FeedbackClickListener implements Preference.OnPreferenceClickListener, ListenerList.Event {
    /**
     * Chooses the invoke() branch; onPreferenceClick() ignores it.
     */
    public final int kind;
    public final Object target;

    public FeedbackClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        FragmentSettings settings = (FragmentSettings) this.target;
        // Inflated with no parent, so the root comes back unattached until the dialog takes it as
        // its view; requireActivity() throws IllegalStateException if the fragment is detached.
        View feedbackLayout = settings.requireActivity().getLayoutInflater().inflate(R.layout.feed_back_layout_new, null, false);
        // Each required view is looked up in turn; the id of the first missing one is reported below.
        int id = R.id.later;
        ImageView later = (ImageView) ViewBindings.findChildViewById(feedbackLayout, R.id.later);
        if (later != null) {
            id = R.id.rate_now;
            MaterialButton rateNow = (MaterialButton) ViewBindings.findChildViewById(feedbackLayout, R.id.rate_now);
            if (rateNow != null) {
                id = R.id.rate_us_text;
                TextView rateUsText = (TextView) ViewBindings.findChildViewById(feedbackLayout, R.id.rate_us_text);
                if (rateUsText != null) {
                    id = R.id.ratingBar;
                    AppCompatRatingBar ratingBar = (AppCompatRatingBar) ViewBindings.findChildViewById(feedbackLayout, R.id.ratingBar);
                    if (ratingBar != null) {
                        id = R.id.watch_text;
                        TextView watchText = (TextView) ViewBindings.findChildViewById(feedbackLayout, R.id.watch_text);
                        // The rating text, rating bar and watch text are only checked for presence
                        // here, not otherwise used.
                        if (watchText != null) {
                            // The layout's root view must be a RelativeLayout, or this cast throws
                            // ClassCastException.
                            RelativeLayout relativeLayout = (RelativeLayout) feedbackLayout;
                            AlertDialog dialog = new MaterialAlertDialogBuilder(settings.requireContext()).create();
                            dialog.setView(relativeLayout);
                            dialog.show();
                            // Listeners are set after show(); rate now gets an ActionClickListener
                            // of kind 2 holding both the dialog and the fragment.
                            rateNow.setOnClickListener(new ActionClickListener(2, dialog, settings));
                            later.setOnClickListener(new DialogClickListener(0, dialog));
                            // True tells the preference framework the click was handled.
                            return true;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. No dialog is created or shown then, and id
        // holds the id of the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(feedbackLayout.getResources().getResourceName(id)));
    }

    @Override
    public final void invoke(Object view) {
        // The argument is the listener being notified, cast per kind: kind 1 passes whether the
        // snapshot is playing, any other kind reports the player as released.
        switch (this.kind) {
            case 1:
                PlaybackSnapshot snapshot = (PlaybackSnapshot) this.target;
                ((PlayerApi.Listener) view).onIsPlayingChanged(PlayerEngine.isPlaying(snapshot));
                return;
            default:
                ((PlaybackAnalyticsListener) view).onPlayerReleased();
                return;
        }
    }
}
