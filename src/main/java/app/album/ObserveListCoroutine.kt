/*
 * Binds the album view model's list state to the screen. On each state emission, the code shows
 * exactly one of the loading indicator, the empty view and the list. A non-empty list is also sent
 * to the fragment's adapter with the playing item marked, and it is attached to the shuffle
 * control. collectLatest cancels an update that is still in progress when a newer state arrives.
 */
package app.album

import android.support.v4.media.MediaMetadataCompat
import android.view.View
import app.ui.ListStateBinding
import app.util.PlayingMark
import com.fenleza.videosdownloader.presentation.feature_list.album.FragmentAlbum
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class ObserveListCoroutine(
        private val album: FragmentAlbum,
        private val binding: ListStateBinding,
        private val metadata: MediaMetadataCompat?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        album.viewModel.state.collectLatest {
            when {
                // A null card list shows only the loading indicator, while an empty list shows
                // only the empty view.
                it.cards == null -> {
                    binding.listEmptyView.visibility = View.GONE
                    binding.listViewAdapter.visibility = View.GONE
                    binding.listPageLoading.visibility = View.VISIBLE
                }
                it.cards.isEmpty() -> {
                    binding.listEmptyView.visibility = View.VISIBLE
                    binding.listViewAdapter.visibility = View.GONE
                    binding.listPageLoading.visibility = View.GONE
                }
                else -> {
                    binding.listEmptyView.visibility = View.GONE
                    binding.listViewAdapter.visibility = View.VISIBLE
                    binding.listPageLoading.visibility = View.GONE
                    // metadata is fixed for this instance; a null mediaId submits the items
                    // unmarked.
                    val id = metadata?.description?.mediaId
                    album.adapter?.submitList(if (id != null) PlayingMark.markPlaying(id, it.cards) else it.cards)
                    // Counts all items, e.g. 12 items show "(12)".
                    binding.shuffleCount.text = "(${it.cards.size})"
                    // The shuffle listener is rebuilt for every state, so a tap acts on the latest
                    // card list and not on an earlier one.
                    binding.shuffleView.setOnClickListener(ItemClickListener(0, album, it))
                }
            }
        }
    }
}
