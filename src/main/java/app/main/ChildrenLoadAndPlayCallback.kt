/*
 * Subscription callback that publishes the loaded children as the view model's queue and, when
 * autoPlay is set, toggles playback of the child whose media id equals the card's id.
 */
package app.main

import android.support.v4.media.MediaBrowserCompat
import com.fenleza.videosdownloader.domain.model.MusicCard
import com.fenleza.videosdownloader.presentation.feature_list.MainViewModel
import com.fenleza.videosdownloader.presentation.feature_list.MainViewModel.Companion.togglePlayback

class ChildrenLoadAndPlayCallback(
    private val viewModel: MainViewModel,
    private val card: MusicCard,
    private val autoPlay: Boolean
) : MediaBrowserCompat.SubscriptionCallback() {
    override fun onChildrenLoaded(parentId: String, children: List<MediaBrowserCompat.MediaItem>) {
        viewModel.queueFlow.value = children.toList()
        val currentMediaId = card.id
        if (currentMediaId != null) {
            // Matching is by string: the card id is turned into an Int and then into decimal text,
            // so 42 matches media id "42".
            val mediaIdStr = currentMediaId.toInt().toString()
            if (autoPlay) {
                children.firstOrNull { it.description.mediaId == mediaIdStr }?.description?.mediaId?.let { id ->
                    viewModel.togglePlayback(id, false)
                }
            }
        }
    }
}
