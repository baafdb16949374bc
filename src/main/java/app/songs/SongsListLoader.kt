/*
 * Collects the music flow until it completes, passing every emitted list to one SongsListUpdater
 * bound to this view model.
 */
package app.songs

import com.fenleza.videosdownloader.presentation.feature_list.home.tabs.songs.SongsViewModel
import kotlinx.coroutines.flow.collect

class SongsListLoader(private val viewModel: SongsViewModel) {
    suspend operator fun invoke() {
        viewModel.run {
            mediaSourceRepo.getMusicFlow().collect(SongsListUpdater(this)::invoke)
        }
    }
}
