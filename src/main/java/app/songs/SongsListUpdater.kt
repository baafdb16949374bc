package app.songs

import com.fenleza.videosdownloader.domain.model.MusicCard
import com.fenleza.videosdownloader.presentation.feature_list.home.tabs.songs.SongsViewModel
import com.fenleza.videosdownloader.presentation.feature_list.home.tabs.songs.model.SongsModel

class SongsListUpdater(private val viewModel: SongsViewModel) {
    suspend operator fun invoke(songs: List<MusicCard>) {
        viewModel.run {
            // The cast fails if the live value is not a SongsModel, and the copy keeps every other
            // field.
            songsState.value = (songsLiveData.value as SongsModel).let {
                it.copy(songs = songs)
            }
        }
    }
}
