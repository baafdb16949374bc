/*
 * Plays one card once a media browser subscription delivers its children. The card's id is matched
 * against the children's media ids. If the matching item is already the current one in the
 * session, playback resumes; otherwise the item is started from its media id. The view model
 * supplies the transport controls, the playback state and the current metadata.
 */
package app.album

import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.fenleza.videosdownloader.domain.model.MusicCard
import com.fenleza.videosdownloader.presentation.feature_list.album.AagViewModel
import java.util.ArrayList

internal class MediaItemPlayCallback(
        private val card: MusicCard,
        private val searchById: Boolean,
        private val viewModel: AagViewModel
) : MediaBrowserCompat.SubscriptionCallback() {

    override fun onChildrenLoaded(parentId: String, children: List<MediaBrowserCompat.MediaItem>) {
        // Nothing happens when the card has no id or when searching by id is turned off.
        val query = card.id ?: return
        if (!searchById) return
        // The id is converted with toInt and back to a string, so an id such as "007" matches the
        // media id "7".
        val song = children.firstOrNull { it.description.mediaId == query.toInt().toString() }
        val mediaId = song?.description?.mediaId ?: return
        val mediaController = viewModel.audioServiceConnectionRepo.getTransportControls()
        val state = viewModel.playbackState.value.state
        // The chosen song is already prepared: resume it unless it is playing, otherwise start it
        if ((state == PlaybackStateCompat.STATE_PLAYING || state == PlaybackStateCompat.STATE_BUFFERING || state == PlaybackStateCompat.STATE_PAUSED) && mediaId == viewModel.metadata.value?.description?.mediaId) {
            viewModel.playbackState.value.apply {
                if (this.state == PlaybackStateCompat.STATE_PLAYING || this.state == PlaybackStateCompat.STATE_BUFFERING) return
                // Play is sent only when the session advertises ACTION_PLAY, or when it advertises
                // ACTION_PLAY_PAUSE while paused.
                if ((actions and PlaybackStateCompat.ACTION_PLAY != 0L) || ((actions and PlaybackStateCompat.ACTION_PLAY_PAUSE != 0L) && this.state == PlaybackStateCompat.STATE_PAUSED)) {
                    mediaController.play()
                }
            }
        } else {
            mediaController.playFromMediaId(mediaId, null)
        }
    }
}
