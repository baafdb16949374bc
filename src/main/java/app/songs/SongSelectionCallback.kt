package app.songs

import android.support.v4.media.MediaBrowserCompat
import com.fenleza.videosdownloader.domain.model.MusicCard
import com.fenleza.videosdownloader.presentation.feature_list.home.tabs.songs.SongsViewModel

class SongSelectionCallback(
    private val song: MusicCard, private val shouldPlay: Boolean,
    private val viewModel: SongsViewModel,
) : MediaBrowserCompat.SubscriptionCallback() {
    override fun onChildrenLoaded(parentId: String, children: MutableList<MediaBrowserCompat.MediaItem>) {
        // A card without an id does nothing.
        val songId = song.id ?: return
        // toInt throws on a non-numeric id, and the round trip drops leading zeros, so "007" is
        // matched as "7".
        val castedSongId = songId.toInt()
        if (shouldPlay) {
            val mediaIdToPlay: String? =
                children.find {
                    castedSongId.toString() == it.description.mediaId
                }?.description?.mediaId
            if (mediaIdToPlay != null) {
                viewModel.run {
                    val controller = audioServiceConnectionRepo.getTransportControls()
                    val currentState = playbackState.value.state
                    // 6 = buffering, 3 = playing, 2 = paused
                    if ((currentState == 6 || currentState == 3 || currentState == 2) && mediaIdToPlay == metadata.value?.description?.mediaId) {
                        val playback = playbackState.value
                        playback.state.let {
                            // A paused item resumes through either action bit, but any other state
                            // needs the 0x4 bit.
                            if (it == 6 || it == 3) {
                                // already playing or buffering
                            } else if ((playback.actions and 0x4L) != 0L ||
                                ((playback.actions and 0x200L) != 0L && it == 2)) {
                                // 0x4 = play action, 0x200 = play/pause action
                                controller.play()
                            }
                        }
                        // Returning here skips controller.c for the item that metadata already
                        // reports.
                        return
                    }
                    // This is reached for any other state or a different item.
                    controller.playFromMediaId(mediaIdToPlay, null)
                }
            }
        }
    }
}
