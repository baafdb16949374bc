package app.songs

import actionsheet.ActionCallback
import com.fenleza.videosdownloader.domain.model.MusicCard
import com.fenleza.videosdownloader.presentation.feature_list.home.tabs.songs.model.SongsModel
import common.MessageUtils

class SongActionHandler(
    private val item: MusicCard,
    private val fragment: SongsTabFragment
) : ActionCallback {

    override fun onError(msg: String) {
        MessageUtils.show(fragment.requireContext(), msg)
        // After the message is shown, the song list is loaded again.
        fragment.viewModel.loadSongs()
    }

    override fun onConfirm() {
        fragment.run {
            val shouldPlay = SongsTabFragment.defaultPosition
            // The cast throws if the live value is not a SongsModel.
            val songs = (viewModel.songsLiveData.currentValue() as SongsModel).songs
            // If the song list is null, no song is played.
            if (songs != null) {
                viewModel.playSong(songs, item)
            }
        }
    }
}
