/*
 * Action-sheet callback for one MusicCard: a message is shown as a toast and triggers a song
 * reload, while the action plays the item within the view model's current song list.
 */
package app.songs

import actionsheet.ActionCallback
import com.fenleza.videosdownloader.domain.model.MusicCard
import utils.MediaTimeUtils
import com.fenleza.videosdownloader.presentation.feature_list.home.tabs.songs.SongsViewModel.Companion.playSong

class SongActionHandler(
    private val item: MusicCard,
    private val fragment: SongsTabFragment
) : ActionCallback {

    override fun onMessage(msg: String) {
        MediaTimeUtils.showToast(fragment.requireContext(), msg)
        fragment.viewModel.loadSongs()
    }

    override fun onAction() {
        fragment.run {
            val songs = viewModel.songsLiveData.value.songs
            // When the list is still null, the action does nothing.
            if (songs != null) {
                viewModel.playSong(songs, item)
            }
        }
    }
}
