/*
 * Routes action-sheet results back to the videos tab: a message is shown as a toast and the list
 * is reloaded, while an action plays the card.
 */
package app.videos.tab

import actionsheet.ActionCallback
import utils.MediaTimeUtils
import com.fenleza.videosdownloader.domain.model.MusicCard

class VideoCardCallback(
    private val fragment: VideosTabFragment,
    private val card: MusicCard
) : ActionCallback {

    override fun onMessage(msg: String) {
        MediaTimeUtils.showToast(fragment.requireContext(), msg)
        fragment.viewModel.loadVideos()
    }

    override fun onAction() {
        fragment.playSong(card)
    }
}
