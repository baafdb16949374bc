package app.albums

import android.support.v4.media.MediaBrowserCompat
import androidx.lifecycle.viewModelScope
import com.fenleza.videosdownloader.domain.model.MusicCard
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import sheets.SheetCallback

/**
 * Sheet actions for a single album card.
 *
 *  - [onOpen] navigates to the album details via [AlbumsTabFragment.openAlbum].
 *  - [onPlayAll] loads the album's songs, queues them and, once the media
 *    browser subscription has loaded, plays the first song.
 */
class AlbumCardActions(
    private val fragment: AlbumsTabFragment,
    private val card: MusicCard,
) : SheetCallback {

    override fun onOpen() {
        AlbumsTabFragment.openAlbum(fragment, card)
    }

    override fun onPlayAll() {
        fragment.viewModel.apply {
            // Cancelling the earlier job stops a previous play-all from collecting again and
            // replacing this album's queue.
            loadJob?.cancel()
            loadJob = viewModelScope.launch {
                mediaSourceRepo.getMusicByFolder(card.folderId)
                    .collect { cardList ->
                        musicListLibraryRepo.setMusicCards(cardList)
                        // A new subscription is made on each emission, and playback waits until
                        // its children have loaded.
                        audioServiceConnectionRepo.subscribe(object : MediaBrowserCompat.SubscriptionCallback() {
                            override fun onChildrenLoaded(
                                parentId: String,
                                children: MutableList<MediaBrowserCompat.MediaItem>,
                            ) {
                                // A folder that yields no songs plays nothing.
                                cardList.firstOrNull()?.let {
                                    audioServiceConnectionRepo.getTransportControls()
                                        .playFromMediaId(it.mediaId, null)
                                }
                            }
                        })
                    }
            }
        }
    }
}
