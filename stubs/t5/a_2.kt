/*
 * Links a media session to the player held in i. Session commands reach ComponentListener through
 * a handler on looper b and go to the player, the preparer j or the navigator k. Each player
 * change that the listener hears republishes the queue through k, then the playback state (e),
 * then the metadata (d).
 */
package t5

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import o5.l1_2

/**
 * Stand-in for the media player's session connector: maps the session's commands to the player
 * (b the looper, c the listener, d the command receivers, i the player, j the playback preparer,
 * k the queue navigator) and publishes the player's state and current item on the session.
 */
class a_2(private val session: MediaSessionCompat) {
    @JvmField val b: Looper = Looper.myLooper() ?: Looper.getMainLooper()
    @JvmField val c = ComponentListener()
    @JvmField val d = ArrayList<Any>()
    @JvmField var i: l1_2? = null
    @JvmField var j: e_2? = null
    @JvmField var k: b_2? = null

    init {
        session.setCallback(c, Handler(b))
    }

    /** invalidateMediaSessionMetadata: the current item's description, from the queue navigator. */
    fun d() {
        val player = i
        val navigator = k
        if (player == null || navigator == null || player.getMediaItemCount() == 0) {
            session.setMetadata(null)
            return
        }
        val description = navigator.n(player, player.getCurrentMediaItemIndex())
        session.setMetadata(MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, description.mediaId)
            .putString(MediaMetadataCompat.METADATA_KEY_TITLE, description.title?.toString())
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, description.title?.toString())
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, description.subtitle?.toString())
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, description.mediaUri?.toString())
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, description.iconUri?.toString())
            .build())
    }

    /** invalidateMediaSessionPlaybackState: state, position, actions, repeat and shuffle. */
    fun e() {
        val player = i
        val builder = PlaybackStateCompat.Builder()
        if (player == null) {
            session.setPlaybackState(builder.setState(PlaybackStateCompat.STATE_NONE, 0, 0f).build())
            return
        }
        val state = when (player.getPlaybackState()) {
            l1_2.STATE_BUFFERING -> if (player.getPlayWhenReady()) PlaybackStateCompat.STATE_BUFFERING else PlaybackStateCompat.STATE_PAUSED
            l1_2.STATE_READY -> if (player.getPlayWhenReady()) PlaybackStateCompat.STATE_PLAYING else PlaybackStateCompat.STATE_PAUSED
            l1_2.STATE_ENDED -> PlaybackStateCompat.STATE_STOPPED
            else -> PlaybackStateCompat.STATE_NONE
        }
        // This stub always publishes the fixed ACTIONS set, whatever the player or preparer
        // support. The media player's connector instead derives the actions from the player's
        // available commands and the preparer's supported actions.
        session.setPlaybackState(builder
            .setState(state, player.getCurrentPosition(), if (state == PlaybackStateCompat.STATE_PLAYING) 1f else 0f)
            .setActions(ACTIONS)
            .setActiveQueueItemId(player.getCurrentMediaItemIndex().toLong())
            .build())
        session.setRepeatMode(player.getRepeatMode())
        session.setShuffleMode(if (player.getShuffleModeEnabled()) PlaybackStateCompat.SHUFFLE_MODE_ALL else PlaybackStateCompat.SHUFFLE_MODE_NONE)
    }

    /** The player's changes republish the session; the session's commands reach the player. */
    inner class ComponentListener : MediaSessionCompat.Callback(), l1_2.c_2 {
        private fun changed() {
            i?.let { player -> k?.onTimelineChanged(player) }
            e()
            d()
        }

        override fun V(reason: Int) = changed()
        override fun I(reason: Int, playWhenReady: Boolean) = changed()
        override fun L(playbackState: Int) = changed()

        override fun onPlay() {
            val player = i ?: return
            // Before playing, this stub does not prepare an idle player that has no preparer, and
            // does not send an ended player back to the start. The media player's connector does
            // both.
            if (player.getPlaybackState() == l1_2.STATE_IDLE) j?.h()
            player.s(true)
        }

        override fun onPause() {
            i?.s(false)
        }

        override fun onStop() {
            i?.stop()
        }

        override fun onSeekTo(pos: Long) {
            i?.seekTo(pos)
        }

        override fun onSkipToNext() {
            i?.let { k?.onSkipToNext(it) }
        }

        override fun onSkipToPrevious() {
            i?.let { k?.onSkipToPrevious(it) }
        }

        override fun onSkipToQueueItem(id: Long) {
            i?.seekTo(id.toInt(), 0)
        }

        override fun onSetRepeatMode(repeatMode: Int) {
            i?.setRepeatMode(repeatMode)
        }

        override fun onSetShuffleMode(shuffleMode: Int) {
            i?.setShuffleModeEnabled(shuffleMode == PlaybackStateCompat.SHUFFLE_MODE_ALL || shuffleMode == PlaybackStateCompat.SHUFFLE_MODE_GROUP)
        }

        override fun onPrepareFromMediaId(mediaId: String, extras: Bundle?) { j?.m(mediaId, false) }
        override fun onPlayFromMediaId(mediaId: String, extras: Bundle?) { j?.m(mediaId, true) }
        override fun onPrepareFromUri(uri: Uri, extras: Bundle?) { j?.e(uri, false) }
        override fun onPlayFromUri(uri: Uri, extras: Bundle?) { j?.e(uri, true) }
        override fun onPrepareFromSearch(query: String, extras: Bundle?) { j?.k(query, false) }
        override fun onPlayFromSearch(query: String, extras: Bundle?) { j?.k(query, true) }

        override fun onCommand(command: String, extras: Bundle?, cb: android.os.ResultReceiver?) {
            val player = i ?: return
            d.filterIsInstance<e_2>().forEach { it.l(player, command) }
        }
    }

    /** PlaybackPreparer: e from a URI, k from a search, m from a media id; h prepares as is. */
    interface e_2 {
        fun e(uri: Uri, playWhenReady: Boolean)
        fun k(query: String, playWhenReady: Boolean)
        fun m(mediaId: String, playWhenReady: Boolean)
        fun h()
        fun i()
        fun l(player: l1_2, command: String)
    }

    companion object {
        private const val ACTIONS = PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PAUSE or
            PlaybackStateCompat.ACTION_PLAY_PAUSE or PlaybackStateCompat.ACTION_STOP or PlaybackStateCompat.ACTION_SEEK_TO or
            PlaybackStateCompat.ACTION_SKIP_TO_NEXT or PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS or
            PlaybackStateCompat.ACTION_SKIP_TO_QUEUE_ITEM or PlaybackStateCompat.ACTION_SET_REPEAT_MODE or
            PlaybackStateCompat.ACTION_SET_SHUFFLE_MODE or PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID or
            PlaybackStateCompat.ACTION_PLAY_FROM_URI or PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH or
            PlaybackStateCompat.ACTION_PREPARE_FROM_MEDIA_ID or PlaybackStateCompat.ACTION_PREPARE_FROM_URI or
            PlaybackStateCompat.ACTION_PREPARE_FROM_SEARCH
    }
}
