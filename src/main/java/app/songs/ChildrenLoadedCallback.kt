/*
 * Media browser subscription callback that, once children load, starts a randomly picked card from
 * the supplied songs and turns on shuffle-all through the view model's transport controls.
 */
package app.songs

import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.fenleza.videosdownloader.domain.model.MusicCard
import com.fenleza.videosdownloader.presentation.feature_list.home.tabs.songs.SongsViewModel

class ChildrenLoadedCallback(private val viewModel: SongsViewModel, private val songs: List<MusicCard>) : MediaBrowserCompat.SubscriptionCallback() {
    override fun onChildrenLoaded(parentId: String, children: MutableList<MediaBrowserCompat.MediaItem>) {
        viewModel.run {
            val controller = audioServiceConnectionRepo.getTransportControls()
            // The pick comes from songs, not from the loaded children, and random() throws
            // NoSuchElementException when songs is empty.
            controller.playFromMediaId(songs.random().mediaId, null)
            controller.setShuffleMode(PlaybackStateCompat.SHUFFLE_MODE_ALL)
        }
    }
}
