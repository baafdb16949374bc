package app.artists.tasks

import com.fenleza.videosdownloader.domain.model.MusicCard
import sheets.ItemActions

/**
 * Sends this artist card's sheet actions to the fragment.
 */
class ArtistItemActions(private val item: MusicCard, private val adapter: ArtistsTabFragment) :
    ItemActions {
    override fun onClick() {
        adapter.onArtistClicked(item)

    }

    override fun onPlayAll() {
        adapter.viewModel.playAll(item)
    }
}
