package app.videos.tab

import android.support.v4.media.MediaBrowserCompat
import com.fenleza.videosdownloader.domain.model.MusicCard
import com.fenleza.videosdownloader.presentation.feature_list.home.tabs.videos.VideosViewModel

/**
 * Once the service has loaded the queue, plays [card]: resumes it when it is the current item,
 * else starts it.
 */
class CardPlaybackCallback(
    private val card: MusicCard,
    private val shouldPlay: Boolean,
    private val viewModel: VideosViewModel,
) : MediaBrowserCompat.SubscriptionCallback() {
    override fun onChildrenLoaded(parentId: String, children: MutableList<MediaBrowserCompat.MediaItem>) {
        val mediaId = children.find { it.mediaId == card.mediaId }?.mediaId ?: return
        if (!shouldPlay) return
        val controller = viewModel.audioServiceConnectionRepo.getTransportControls()
        if (mediaId == viewModel.currentMetadata.value?.description?.mediaId) controller.play()
        else controller.playFromMediaId(mediaId, null)
    }
}
