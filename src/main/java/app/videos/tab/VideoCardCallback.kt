package app.videos.tab

import actionsheet.ActionCallback
import app.util.showMessage
import com.fenleza.videosdownloader.domain.model.MusicCard

class VideoCardCallback(
    private val fragment: VideosTabFragment,
    private val card: MusicCard
) : ActionCallback {

    /**
     * Shows the error, then asks the view model to reload the video list.
     */
    override fun showError(msg: String) {
        showMessage(fragment.requireContext(), msg)
        fragment.viewModel.loadVideos()
    }

    override fun playCard() {
        fragment.playSong(card)
    }
}
