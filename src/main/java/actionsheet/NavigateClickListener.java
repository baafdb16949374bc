package actionsheet;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.o_2;
import androidx.fragment.app.Fragment;

import app.album.ActionAlbumToSongDetails;

import com.fenleza.videosdownloader.R;
import com.fenleza.videosdownloader.domain.model.MusicCard;
import com.fenleza.videosdownloader.presentation.feature_list.player_widget.MusicCardWidget;
import com.fenleza.videosdownloader.presentation.feature_player.PlayerActivity;

import h1.m_2;
import h1.v_2;

import navigation.HomeToSongDetailsAction;

/**
 * Action 0 expects a BottomActionSheetOne and any other value a MusicCardWidget. A mismatched
 * fragment throws ClassCastException.
 */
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
                sheet.f0();
                MusicCard ms = sheet.musicCard;
                // Without a card, nothing happens beyond the f0() call.
                if (ms != null) {
                    m_2 navController = o_2.D(sheet.X());
                    v_2 fragment = navController.g();
                    // With no current destination there is no navigation.
                    if (fragment != null) {
                        int id = fragment.s;
                        // Each source screen has its own song-details action. Only the album and
                        // home destinations navigate; on any other destination the click does
                        // nothing.
                        if (id == R.id.fragmentAlbum) {
                            ActionAlbumToSongDetails direction = new ActionAlbumToSongDetails(ms);
                            navController.m(direction);
                        } else if (id == R.id.fragmentHome) {
                            HomeToSongDetailsAction direction = new HomeToSongDetailsAction(ms);
                            navController.m(direction);
                        }
                    }
                }
                break;
            default:
                MusicCardWidget widget = (MusicCardWidget) this.fragment;
                Intent intent = new Intent(widget.X(), PlayerActivity.class);
                // This is the last case, so execution ends here without a break.
                widget.e0(intent);
        }
    }
}
