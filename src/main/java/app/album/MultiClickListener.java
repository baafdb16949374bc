package app.album;

import android.view.View;

import com.fenleza.videosdownloader.presentation.feature_list.album.FragmentAlbum;
import com.fenleza.videosdownloader.presentation.feature_player.PlayerActivity;

import sheets.BottomActionSheetFragment;
import sheets.SheetCallback;

import androidx.navigation.fragment.NavHostFragment;

/**
 * One listener class serves three click targets. $switch picks the branch and fixes the runtime
 * type obj must have; a mismatch throws ClassCastException on click.
 */
public final class MultiClickListener implements View.OnClickListener {
    public final int $switch;
    public final Object obj;
    public MultiClickListener(Object obj) {
        this(0, obj);
    }
    public MultiClickListener(int $switch,Object obj) {
        this.obj = obj;
        this.$switch = $switch;
    }

    @Override
    public void onClick(View v) {
        switch($switch){
            case 0:
                FragmentAlbum album = (FragmentAlbum) obj;
                int ignored = FragmentAlbum.ZERO;
                NavHostFragment.findNavController(album).navigateUp();
                break;
            case 1:
                BottomActionSheetFragment sheet = (BottomActionSheetFragment) obj;
                int initialValue = BottomActionSheetFragment.INITIAL_VALUE;
                sheet.dismiss();
                SheetCallback sheetCallback = sheet.sheetCallback;
                // sheetCallback may be unset, and then the action is skipped, but the call just
                // above still runs.
                if (sheetCallback != null) {
                    sheetCallback.onPlayAll();
                }
                break;
            default:
                PlayerActivity playerActivity = (PlayerActivity) obj;
                ignored = PlayerActivity.UNUSED_INDEX;
                // pendingDuration is read at click time, not when the listener is built.
                playerActivity.getViewModel().getAudioServiceConnectionRepo().getTransportControls().setShuffleMode(playerActivity.getPendingDuration());
                break;
        }
    }
}
