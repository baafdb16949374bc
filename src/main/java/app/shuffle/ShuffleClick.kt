package app.shuffle

import android.view.View
import app.videos.tab.MediaBrowserChildrenCallback
import app.videos.tab.VideosTabFragment
import com.fenleza.videosdownloader.presentation.feature_list.home.tabs.videos.model.VideosModel

/**
 * The videos tab's shuffle row: queues the videos and, once the service has loaded them, plays a
 * random one.
 */
class ShuffleClick(private val fragment: VideosTabFragment, private val model: VideosModel) : View.OnClickListener {
    override fun onClick(v: View) {
        val videos = model.videos ?: return
        fragment.viewModel.musicListLibraryRepo.setMusicCards(videos)
        fragment.viewModel.audioServiceConnectionRepo.subscribe(MediaBrowserChildrenCallback(fragment.viewModel, videos))
    }
}
