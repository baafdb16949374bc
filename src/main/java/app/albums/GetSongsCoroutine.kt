/*
 * Turns each list emitted by the music flow into one card per album folder, sorted with
 * AlbumNameComparator. Each result is published as the songs of the albums state. It suspends
 * until the flow completes.
 */
package app.albums

import app.comparators.AlbumNameComparator
import com.fenleza.videosdownloader.domain.model.MusicCard
import com.fenleza.videosdownloader.presentation.feature_list.home.tabs.albums.AlbumsViewModel
import kotlinx.coroutines.flow.collect

suspend fun AlbumsViewModel.getSongsCoroutine() {
    mediaSourceRepo.getMusicFlow().collect {

        val filteredSongs: ArrayList<MusicCard> = arrayListOf()

        // Keep one card per album folder
        for (song in it) {

            val uniqueAlbum = filteredSongs.find { id ->
                song.folderId == id.folderId
            }

            // The first song of each folder stands for its album, and songs with a null folderId
            // are dropped; for example, folderIds 3, 5, 3 and null give two cards.
            if (uniqueAlbum == null && song.folderId != null)
                filteredSongs.add(song)
        }
        if (filteredSongs.isNotEmpty() && filteredSongs.size > 1)
            filteredSongs.sortWith(AlbumNameComparator())


        albumsState.value = albumsLiveData.value.copy(
            songs = filteredSongs
        )
    }
}
