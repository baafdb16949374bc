/*
 * Handles song clicks in two modes picked by kind: opening an action sheet for one card on the
 * album screen, or loading the songs tab's list into the music service. Each branch casts item and
 * owner to its own types, so the constructor arguments must match the kind passed.
 */
package app.album;

import android.view.View;

import com.fenleza.videosdownloader.domain.model.MusicCard;
import com.fenleza.videosdownloader.presentation.feature_list.album.AlbumActionCallback;
import com.fenleza.videosdownloader.presentation.feature_list.album.FragmentAlbum;
import com.fenleza.videosdownloader.presentation.feature_list.home.tabs.songs.SongsViewModel;
import com.fenleza.videosdownloader.presentation.feature_list.home.tabs.songs.model.SongsModel;

import actionsheet.BottomActionSheetOne;

import app.songs.ChildrenLoadedCallback;
import app.songs.SongsTabFragment;

import java.util.List;

/**
 * For kind 0, item is a MusicCard and owner a FragmentAlbum. Otherwise item is a
 * SongsTabFragment and owner a SongsModel, so the field names do not match the types in that
 * branch.
 */
public final class SongClickListener implements View.OnClickListener {
    public final int kind;
    public final Object item;
    public final Object owner;
    public SongClickListener(int kind,Object item,Object owner) {
        this.item = item;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind){
            case 0:
                MusicCard item = (MusicCard) this.item;
                FragmentAlbum album = (FragmentAlbum) owner;
                String title = item.getTitle();
                // A null title is replaced with the placeholder <Unknown>, so the sheet never
                // receives null text.
                if (title == null) title = "<Unknown>";
                // The sheet is shown in the activity's fragment manager under the tag
                // FragmentAlbum, with a callback bound to both the fragment and the card.
                BottomActionSheetOne.Factory.newInstance(item, title, new AlbumActionCallback(album, item))
                        .show(album.requireActivity().getSupportFragmentManager(), "FragmentAlbum");
                break;
            default:
                SongsModel songs = (SongsModel) owner;
                SongsTabFragment songsTab = (SongsTabFragment) this.item;
                SongsViewModel vm = songsTab.getViewModel();
                List<MusicCard> cards = songs.getSongs();

                // Cards are set on the library repo before subscribing, and the
                // ChildrenLoadedCallback gets the same list; here the repositories are read as
                // fields of the view model rather than through getters.
                vm.musicListLibraryRepo.setMusicCards(cards);
                vm.audioServiceConnectionRepo.subscribe(new ChildrenLoadedCallback(vm, cards));
                break;
        }
    }
}
