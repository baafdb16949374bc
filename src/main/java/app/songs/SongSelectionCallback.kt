/*
 * Subscription callback that, when shouldPlay is set, finds the given song among the loaded
 * children and either resumes it, if the view model's metadata already reports it, or starts it
 * through playFromMediaId. A null song id, a false shouldPlay or no matching child ends the call
 * without any playback command.
 */
package app.songs

import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.fenleza.videosdownloader.domain.model.MusicCard
import com.fenleza.videosdownloader.presentation.feature_list.home.tabs.songs.SongsViewModel

class SongSelectionCallback(
    private val song: MusicCard, private val shouldPlay: Boolean,
    private val viewModel: SongsViewModel,
) : MediaBrowserCompat.SubscriptionCallback() {
    override fun onChildrenLoaded(parentId: String, children: MutableList<MediaBrowserCompat.MediaItem>) {
        val songId = song.id ?: return
        // toInt throws NumberFormatException for a non-numeric id, and the round trip through Int
        // normalizes the text, so an id of "007" matches a child mediaId of "7" but not "007".
        val castedSongId = songId.toInt()
        if (shouldPlay) {
            // When a child matches, this is its mediaId, which by the equality test equals
            // castedSongId.toString().
            val mediaIdToPlay: String? =
                children.find {
                    castedSongId.toString() == it.description.mediaId
                }?.description?.mediaId
            if (mediaIdToPlay != null) {
                viewModel.run {
                    val controller = audioServiceConnectionRepo.getTransportControls()
                    val currentState = playbackState.value.state
                    // Resuming applies only when the session is buffering, playing or paused on
                    // this same item; any other state or a different current item falls through to
                    // playFromMediaId.
                    if ((currentState == PlaybackStateCompat.STATE_BUFFERING || currentState == PlaybackStateCompat.STATE_PLAYING || currentState == PlaybackStateCompat.STATE_PAUSED) && mediaIdToPlay == metadata.value?.description?.mediaId) {
                        val playback = playbackState.value
                        playback.state.let {
                            // A paused item resumes through either action bit, but any other state
                            // needs ACTION_PLAY.
                            if (it == PlaybackStateCompat.STATE_BUFFERING || it == PlaybackStateCompat.STATE_PLAYING) {
                                // already playing or buffering
                            } else if ((playback.actions and PlaybackStateCompat.ACTION_PLAY) != 0L ||
                                ((playback.actions and PlaybackStateCompat.ACTION_PLAY_PAUSE) != 0L && it == PlaybackStateCompat.STATE_PAUSED)) {
                                controller.play()
                            }
                        }
                        // Returning here skips playFromMediaId for the item that metadata already
                        // reports.
                        return
                    }
                    controller.playFromMediaId(mediaIdToPlay, null)
                }
            }
        }
    }
}
