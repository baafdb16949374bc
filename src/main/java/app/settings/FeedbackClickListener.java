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
 * Serves two roles: a() always treats target as a FragmentSettings, while invoke() reads kind and
 * uses target only for kind 1.
 */
public final class FeedbackClickListener implements Preference.OnPreferenceClickListener, ListenerList.Event {
    public final int kind;
    public final Object target;

    public FeedbackClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        FragmentSettings this$0 = (FragmentSettings) this.target;
        // Inflated without a parent so the view can be handed to the dialog. The root must be a
        // RelativeLayout for the cast below.
        View feedback_Layout_new = this$0.requireActivity().getLayoutInflater().inflate(R.layout.feed_back_layout_new, null, false);
        // Each required view is looked up in turn; the id of the first missing one is reported below.
        int i = R.id.later;
        ImageView later = (ImageView) ViewBindings.findChildViewById(feedback_Layout_new, R.id.later);
        if (later != null) {
            i = R.id.rate_now;
            MaterialButton rate_now = (MaterialButton) ViewBindings.findChildViewById(feedback_Layout_new, R.id.rate_now);
            if (rate_now != null) {
                i = R.id.rate_us_text;
                TextView rate_us_text = (TextView) ViewBindings.findChildViewById(feedback_Layout_new, R.id.rate_us_text);
                if (rate_us_text != null) {
                    i = R.id.ratingBar;
                    AppCompatRatingBar ratingBar = (AppCompatRatingBar) ViewBindings.findChildViewById(feedback_Layout_new, R.id.ratingBar);
                    if (ratingBar != null) {
                        i = R.id.watch_text;
                        TextView watch_text = (TextView) ViewBindings.findChildViewById(feedback_Layout_new, R.id.watch_text);
                        if (watch_text != null) {
                            RelativeLayout relativeLayout = (RelativeLayout) feedback_Layout_new;
                            AlertDialog show = new MaterialAlertDialogBuilder(this$0.requireContext()).create();
                            show.setView(relativeLayout);
                            show.show();
                            rate_now.setOnClickListener(new ActionClickListener(2, show, this$0));
                            // Pressing later only dismisses the dialog, because
                            // DialogClickListener kind 0 does nothing else.
                            later.setOnClickListener(new DialogClickListener(0, show));
                            return true;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. No dialog is created or shown then, and i
        // holds the id of the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(feedback_Layout_new.getResources().getResourceName(i)));
    }

    @Override
    public final void invoke(Object view) {
        // Kind 1 needs a PlaybackSnapshot target. Every other kind ignores target and reports the
        // release.
        switch (this.kind) {
            case 1:
                PlaybackSnapshot this$0 = (PlaybackSnapshot) this.target;
                ((PlayerApi.Listener) view).onIsPlayingChanged(PlayerEngine.isPlaying(this$0));
                return;
            default:
                ((PlaybackAnalyticsListener) view).onPlayerReleased();
                return;
        }
    }
}
