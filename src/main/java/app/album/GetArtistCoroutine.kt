/*
 * Streams the repository's music for the given artist query into the view model's state; each
 * emission replaces only the cards field and leaves the other state fields unchanged.
 */
package app.album

import com.fenleza.videosdownloader.presentation.feature_list.album.AagViewModel
import kotlinx.coroutines.flow.collectLatest

internal class GetArtistCoroutine(
        private val viewModel: AagViewModel,
        private val query: String
) {
    suspend operator fun invoke() {
        viewModel.mediaSourceRepo.getMusicByArtist(query).collectLatest {
            viewModel.mutableState.value = viewModel.state.value.copy(cards = it)
        }
    }
}
