package app.main

import android.support.v4.media.MediaBrowserCompat
import com.fenleza.videosdownloader.domain.model.MusicCard
import com.fenleza.videosdownloader.presentation.feature_list.MainViewModel

/**
 * Replaces the queue with the loaded children and hands the card's media id
 * to the transport controls.
 */
class ChildrenLoadCallback(
    private val viewModel: MainViewModel,
    private val card: MusicCard
) : MediaBrowserCompat.SubscriptionCallback() {
    override fun onChildrenLoaded(parentId: String, children: List<MediaBrowserCompat.MediaItem>) {
        viewModel.queueFlow.value = children.toList()
        // Switch to the child whose media id matches the card's id.
        val currentMediaId = card.id
        if (currentMediaId != null) {
            val mediaIdStr = currentMediaId.toInt().toString()
            children.firstOrNull { it.description.mediaId == mediaIdStr }?.description?.mediaId?.let { mediaId ->
                 viewModel.audioServiceConnectionRepo.getTransportControls().playFromMediaId(mediaId, null)
            }
        }
    }
}
