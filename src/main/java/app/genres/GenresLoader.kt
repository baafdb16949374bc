/*
 * Collects the music flow until it completes, passing every emitted list to one GenresUpdater
 * built once and bound to this view model.
 */
package app.genres

import com.fenleza.videosdownloader.presentation.feature_list.home.tabs.genres.GenreViewModel
import kotlinx.coroutines.flow.collect

class GenresLoader(private val viewModel: GenreViewModel) {
    suspend operator fun invoke() {
        viewModel.run {
            mediaSourceRepo.getMusicFlow().collect(GenresUpdater(this)::invoke)
        }
    }
}
