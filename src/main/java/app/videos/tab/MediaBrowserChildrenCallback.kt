/*
 * Ignores the loaded children and starts playing a random card from the list it was built with,
 * repeating that one item, through the view model's transport controls.
 */
package app.videos.tab

import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.fenleza.videosdownloader.domain.model.MusicCard
import com.fenleza.videosdownloader.presentation.feature_list.home.tabs.videos.VideosViewModel

class MediaBrowserChildrenCallback(
    private val viewModel: VideosViewModel,
    private val list: List<MusicCard>
) : MediaBrowserCompat.SubscriptionCallback() {
    override fun onChildrenLoaded(
        parentId: String,
        children: MutableList<MediaBrowserCompat.MediaItem>
    ) {
        viewModel.audioServiceConnectionRepo.getTransportControls().run {
            // list.random() throws on an empty list, so this callback needs at least one card.
            playFromMediaId(list.random().mediaId, null)
            setRepeatMode(PlaybackStateCompat.REPEAT_MODE_ONE)
        }
    }
}
