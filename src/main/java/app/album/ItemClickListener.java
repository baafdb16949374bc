/*
 * Click listener with two branches picked by kind: loading an album's song list into the music
 * service, or opening an action sheet for a video card. The fields hold the two objects that the
 * chosen branch casts.
 */
package app.album;

import android.view.View;

import com.fenleza.videosdownloader.domain.model.MusicCard;
import com.fenleza.videosdownloader.presentation.feature_list.album.AagViewModel;
import com.fenleza.videosdownloader.presentation.feature_list.album.FragmentAlbum;

import actionsheet.BottomActionSheetOne;

import state.AlbumUiState;
import app.videos.tab.VideoCardCallback;
import app.videos.tab.VideosTabFragment;

import java.util.List;

/**
 * For kind 0, owner is a FragmentAlbum and item an AlbumUiState. Otherwise the roles swap: owner
 * is a MusicCard and item a VideosTabFragment.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;
    public  ItemClickListener(int kind,Object owner,Object item){
        this.owner = owner;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind){
            case 0:
                AagViewModel vm = ((FragmentAlbum)owner).getViewModel();
                List<MusicCard> songs = ((AlbumUiState)item).getCards();

                // The library repo receives the song list first, then the service subscription is
                // made with a callback holding the same list, so both work on one set of cards.
                vm.getMusicListLibraryRepo().setMusicCards(songs);
                vm.getAudioServiceConnectionRepo().subscribe(new MediaChildrenCallback(vm, songs));
                break;
            default:
                MusicCard item = (MusicCard) owner;
                VideosTabFragment videosTab = (VideosTabFragment) this.item;
                // The sheet title comes from String.valueOf, so a null title is shown as the text
                // "null". The sheet is shown through the activity's fragment manager under the tag
                // TabFragmentVideos.
                BottomActionSheetOne.Factory.newInstance(item, String.valueOf(item.getTitle()),new VideoCardCallback(videosTab,item))
                        .show(videosTab.requireActivity().getSupportFragmentManager(), "TabFragmentVideos");
                break;
        }

    }
}
