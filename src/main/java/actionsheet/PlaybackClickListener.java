/*
 * Click listener with two behaviours chosen by an action code. Code 0 asks for confirmation before
 * a delete on a BottomActionSheetOne. Any other code toggles playback for a MusicCardWidget
 * through the MainViewModel's transport controls, based on the current playback state.
 */
package actionsheet;

import android.content.Context;
import android.media.session.PlaybackState;
import android.support.v4.media.session.MediaControllerCompat;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.fenleza.videosdownloader.R;
import com.fenleza.videosdownloader.presentation.feature_list.MainViewModel;
import com.fenleza.videosdownloader.presentation.feature_list.player_widget.MusicCardWidget;

import dialogs.ConfirmClickListener;

public final class PlaybackClickListener implements View.OnClickListener {

    public final int action;
    public final Fragment fragment;

    public PlaybackClickListener(int action, Fragment fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                BottomActionSheetOne sheet = (BottomActionSheetOne) this.fragment;
                Context context = sheet.requireContext();
                // The delete action is not run here. It goes to ConfirmClickListener, which is
                // bound to the dialog's positive button.
                BottomActionSheetOne.DeleteActionClick clickListener = new BottomActionSheetOne.DeleteActionClick(sheet);
                com.google.android.material.dialog.MaterialAlertDialogBuilder db = new com.google.android.material.dialog.MaterialAlertDialogBuilder(context);
                db.setTitle(context.getString(R.string.attention_required));
                // Dialog message
                db.setMessage(context.getString(R.string.video_delete_confirm));
                db.setPositiveButton(context.getString(R.string.deleted), new ConfirmClickListener(clickListener));
                // A null listener means the cancel button only dismisses the dialog.
                db.setNegativeButton(context.getString(R.string.cancel), null);
                db.create().show();
                break;
            default:
                MusicCardWidget widget = (MusicCardWidget) this.fragment;
                MainViewModel mainViewModel = widget.getMainViewModel();
                MediaControllerCompat.TransportControls transportControls = mainViewModel.getAudioServiceConnectionRepo().getTransportControls();
                // getPlaybackState().getValue() must be non-null when tapped, or getState() throws
                // NullPointerException.
                int state = mainViewModel.getPlaybackState().getValue().getState();
                // Buffering counts as playing, so a tap while buffering calls pause() and not
                // play().
                boolean isPlaying = state == PlaybackState.STATE_PLAYING || state == PlaybackState.STATE_BUFFERING;

                // For example, STATE_PAUSED or STATE_STOPPED leads to play(), while STATE_PLAYING
                // leads to pause().
                if (isPlaying) {
                    transportControls.pause();
                } else {
                    transportControls.play();
                }
                break;
        }
    }
}
