/*
 * Replaces the songs field of the current songsLiveData value with each emitted list and publishes
 * the result through songsState.
 */
package app.songs

import com.fenleza.videosdownloader.domain.model.MusicCard
import com.fenleza.videosdownloader.presentation.feature_list.home.tabs.songs.SongsViewModel

class SongsListUpdater(private val viewModel: SongsViewModel) {
    suspend operator fun invoke(songs: List<MusicCard>) {
        viewModel.run {
            // The copy keeps every other field.
            songsState.value = songsLiveData.value.let {
                it.copy(songs = songs)
            }
        }
    }
}
