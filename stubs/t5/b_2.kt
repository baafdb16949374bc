package t5

import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat
import o5.l1_2

/**
 * Stand-in for the media player's timeline queue navigator: publishes the player's items as the
 * session queue, described by n, and moves to the next or previous item.
 */
abstract class b_2(private val session: MediaSessionCompat) {
    /** getMediaDescription */
    abstract fun n(player: l1_2, windowIndex: Int): MediaDescriptionCompat

    fun onTimelineChanged(player: l1_2) {
        session.setQueue((0 until player.getMediaItemCount()).map { MediaSessionCompat.QueueItem(n(player, it), it.toLong()) })
    }

    fun onSkipToNext(player: l1_2) {
        val next = player.getCurrentMediaItemIndex() + 1
        if (next < player.getMediaItemCount()) player.seekTo(next, 0)
        else if (player.getRepeatMode() == l1_2.REPEAT_MODE_ALL) player.seekTo(0, 0)
    }

    fun onSkipToPrevious(player: l1_2) {
        val previous = player.getCurrentMediaItemIndex() - 1
        if (previous >= 0) player.seekTo(previous, 0)
        else if (player.getRepeatMode() == l1_2.REPEAT_MODE_ALL) player.seekTo(player.getMediaItemCount() - 1, 0)
        else player.seekTo(0)
    }
}
