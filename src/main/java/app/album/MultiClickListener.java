package app.album;

import android.view.View;

import com.fenleza.videosdownloader.presentation.feature_list.album.FragmentAlbum;
import com.fenleza.videosdownloader.presentation.feature_player.PlayerActivity;

import sheets.BottomActionSheetFragment;
import sheets.SheetCallback;

import androidx.navigation.fragment.NavHostFragment;

/**
 * One listener class serves three click targets. kind picks the branch and fixes the runtime
 * type target must have; a mismatch throws ClassCastException on click.
 */
public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public MultiClickListener(Object target) {
        this(0, target);
    }
    public MultiClickListener(int kind,Object target) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch(kind){
            case 0:
                FragmentAlbum album = (FragmentAlbum) target;
                NavHostFragment.findNavController(album).navigateUp();
                break;
            case 1:
                BottomActionSheetFragment sheet = (BottomActionSheetFragment) target;
                sheet.dismiss();
                SheetCallback sheetCallback = sheet.sheetCallback;
                // sheetCallback may be unset, and then the action is skipped, but the call just
                // above still runs.
                if (sheetCallback != null) {
                    sheetCallback.onPlayAll();
                }
                break;
            default:
                PlayerActivity playerActivity = (PlayerActivity) target;
                // nextShuffleMode is read at click time, not when the listener is built.
                playerActivity.getViewModel().getAudioServiceConnectionRepo().getTransportControls().setShuffleMode(playerActivity.getNextShuffleMode());
                break;
        }
    }
}
