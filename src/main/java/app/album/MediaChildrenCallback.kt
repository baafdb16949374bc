/*
 * Reacts to a loaded media browser subscription by playing the song list passed in at construction
 * and ignores the children that the callback delivers.
 */
package app.album

import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.fenleza.videosdownloader.domain.model.MusicCard
import com.fenleza.videosdownloader.presentation.feature_list.album.AagViewModel
import java.util.ArrayList

internal class MediaChildrenCallback(
        private val viewModel: AagViewModel,
        private val songs: List<MusicCard>
) : MediaBrowserCompat.SubscriptionCallback() {

    override fun onChildrenLoaded(parentId: String, children: List<MediaBrowserCompat.MediaItem>) {
        // Starts a randomly picked song from the list
        viewModel.audioServiceConnectionRepo.getTransportControls().apply {
            playFromMediaId(songs.random().mediaId, null)
            // Shuffle over all items is set after playback starts, so the songs after the first
            // pick also play in random order.
            setShuffleMode(PlaybackStateCompat.SHUFFLE_MODE_ALL)
        }
    }
}
