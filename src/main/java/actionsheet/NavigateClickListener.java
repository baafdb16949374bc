/*
 * Click listener with two behaviours chosen by an action code. Code 0 dismisses a
 * BottomActionSheetOne and opens song details for its card, choosing the navigation direction
 * class from the current destination of the main nav host. Any other code starts PlayerActivity
 * from a MusicCardWidget's activity. The fragment must match the type its code expects, or the
 * cast throws.
 */
package actionsheet;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.album.ActionFragmentAlbumToSongDetailsFragment;

import com.fenleza.videosdownloader.R;
import com.fenleza.videosdownloader.domain.model.MusicCard;
import com.fenleza.videosdownloader.presentation.feature_list.player_widget.MusicCardWidget;
import com.fenleza.videosdownloader.presentation.feature_player.PlayerActivity;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import navigation.HomeToSongDetailsAction;

public final class NavigateClickListener implements View.OnClickListener {

    public final int action;
    public final Fragment fragment;

    public NavigateClickListener(int action, Fragment fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                BottomActionSheetOne sheet = (BottomActionSheetOne) this.fragment;
                sheet.dismiss();
                MusicCard card = sheet.musicCard;
                // Without a card, nothing happens beyond the dismiss() call.
                if (card != null) {
                    // The controller is found through the activity's
                    // nav_host_fragment_content_main view, not through the sheet, which has
                    // already been dismissed.
                    NavController navController = Navigation.findNavController(sheet.requireActivity(), R.id.nav_host_fragment_content_main);
                    NavDestination fragment = navController.getCurrentDestination();
                    if (fragment != null) {
                        // Only the album and home destinations navigate. Any other destination, or
                        // no current destination, leaves the user where they are.
                        int id = fragment.getId();
                        if (id == R.id.fragmentAlbum) {
                            ActionFragmentAlbumToSongDetailsFragment direction = new ActionFragmentAlbumToSongDetailsFragment(card);
                            navController.navigate(direction);
                        } else if (id == R.id.fragmentHome) {
                            HomeToSongDetailsAction direction = new HomeToSongDetailsAction(card);
                            navController.navigate(direction);
                        }
                    }
                }
                break;
            // Every code other than 0 lands here and expects a MusicCardWidget.
            default:
                MusicCardWidget widget = (MusicCardWidget) this.fragment;
                Intent intent = new Intent(widget.requireActivity(), PlayerActivity.class);
                widget.startActivity(intent);
        }
    }
}
