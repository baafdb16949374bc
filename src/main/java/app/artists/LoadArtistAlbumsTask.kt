/*
 * Shows a track count for an artist in an item's data-source view, refreshed on each emission
 * while the fragment view exists.
 */
package app.artists

import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.ui.MediaItemBinding
import com.fenleza.videosdownloader.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal fun ArtistsTabFragment.loadArtistAlbums(artistId: String, holder: MediaItemBinding) {
    viewLifecycleOwner.lifecycleScope.launch {
        // dataSource must be a TextView; counts 0 and 1 use the album string resource.
        viewModel.mediaSourceRepo.getMusicByArtist(artistId).collectLatest {
            (holder.dataSource as TextView).text =
                "${it.size} ${if (it.size <= 1) getString(R.string.album) else "Albums"}"
        }
    }
}
