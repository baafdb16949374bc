/*
 * Routes a sheet's open and play-all actions for one music card to the artists fragment and its
 * view model.
 */
package app.artists

import com.fenleza.videosdownloader.domain.model.MusicCard
import sheets.SheetCallback

class ArtistItemActions(private val item: MusicCard, private val adapter: ArtistsTabFragment) :
    SheetCallback {
    override fun onOpen() {
        ArtistsTabFragment.onArtistClicked(item, adapter)

    }

    override fun onPlayAll() {
        adapter.viewModel.playAll(item)
    }
}
