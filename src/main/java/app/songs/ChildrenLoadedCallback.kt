package app.songs

import android.support.v4.media.MediaBrowserCompat
import com.fenleza.videosdownloader.domain.model.MusicCard
import com.fenleza.videosdownloader.presentation.feature_list.home.tabs.songs.SongsViewModel
import app.random.RandomSource
import listutil.CollectionPicks

class ChildrenLoadedCallback(private val viewModel: SongsViewModel, private val songs: List<MusicCard>) : MediaBrowserCompat.k_2() {
    override fun a(parentId: String, children: ArrayList<MediaBrowserCompat.MediaItem>) {
        viewModel.run {
            val controller = audioServiceConnectionRepo.transportControls()
            // Neither parentId nor children is used here, and the media id comes from a random
            // entry of songs.
            controller.c(CollectionPicks.randomElement(songs, RandomSource.Default).mediaId)
            controller.h(1)
        }
    }
}
