/*
 * Routes a click to one of three actions chosen by kind: playing a card from an album screen,
 * opening the player or starting playback from the songs tab, or dismissing a dialog and opening
 * the app's store listing. The constructor only stores its three values. onClick casts target and
 * argument to the types its branch expects, so callers must pair kind with matching objects.
 */
package app.album;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.fenleza.videosdownloader.domain.model.MusicCard;
import com.fenleza.videosdownloader.presentation.feature_list.album.FragmentAlbum;
import com.fenleza.videosdownloader.presentation.feature_list.home.tabs.songs.SongsViewModel;
import com.fenleza.videosdownloader.presentation.feature_list.home.tabs.songs.model.SongsModel;
import com.fenleza.videosdownloader.presentation.feature_list.settings.FragmentSettings;
import com.fenleza.videosdownloader.presentation.feature_player.PlayerActivity;

import app.songs.SongsTabFragment;

import java.util.List;
import java.util.Objects;

/**
 * For kind 0, target must be a FragmentAlbum and argument a MusicCard. For 1, they must be a
 * SongsTabFragment and a MusicCard. Any other value expects a dialog and a FragmentSettings. A
 * mismatch fails the cast on click.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Only 0 and 1 have their own branches; every other value falls
     * through to the store-listing branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;
    public ActionClickListener(int kind,Object target,Object argument) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch(kind){
            case 0:
                FragmentAlbum album = (FragmentAlbum) target;
                MusicCard item = (MusicCard) argument;
                FragmentAlbum.Companion.playFromCard(album, item);
                break;
            case 1:
                SongsTabFragment songsTab = (SongsTabFragment) target;
                MusicCard card = (MusicCard) argument;
                // Compares the media id of the currently loaded metadata with the card's id, and
                // opens the player screen when the clicked card is already loaded rather than
                // restarting it. A null metadata value yields null, which equals the card id only
                // when that id is also null.
                if (Objects.equals((songsTab.getViewModel().getMetadata().getValue() == null ? null : songsTab.getViewModel().getMetadata().getValue().getDescription().getMediaId()),card.getMediaId()))
                    songsTab.startActivity(new Intent(songsTab.requireActivity(), PlayerActivity.class));
                else {
                    // When the ids differ, the whole current song list is passed to playSong
                    // together with the clicked card. A null song list means nothing is played.
                    SongsModel value = songsTab.getViewModel().getSongsLiveData().getValue();
                    List<MusicCard> songs = value.getSongs();
                    if (songs != null)
                        SongsViewModel.playSong(songsTab.getViewModel(), songs, card);
                }
                break;
            default:
                androidx.appcompat.app.AlertDialog alertDialog = (androidx.appcompat.app.AlertDialog) target;
                FragmentSettings settings = (FragmentSettings) argument;
                // The dialog is dismissed first, whichever of the two launches below ends up
                // running.
                alertDialog.dismiss();
                final String marketUrl = "market://details?id=";
                // The market scheme is tried first. When no activity handles it, startActivity
                // throws ActivityNotFoundException and the web store address with the same package
                // id is launched instead; an exception from that second launch is not caught here.
                try {
                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl + settings.requireActivity().getPackageName()));
                    settings.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    final Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + settings.requireActivity().getPackageName()));
                    settings.startActivity(intent2);
                }
                break;
        }
    }
}
