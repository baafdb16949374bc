package o5

import android.os.Looper

/**
 * Stand-in for the media player's Player interface (a device; it decodes no sound). Members under
 * mangled names are those the app calls; the rest carry the player's own names.
 */
interface l1_2 {
    /** setPlayWhenReady */
    fun s(playWhenReady: Boolean)
    fun stop()
    /** clearMediaItems */
    fun k()
    /** setMediaItems(items, startIndex, startPositionMs) */
    fun i(items: List<v0_2>, startIndex: Int, startPositionMs: Long)
    /** prepare */
    fun L()
    /** addListener */
    fun J(listener: c_2)
    /** removeListener */
    fun e(listener: c_2)
    /** release */
    fun a()
    /** getApplicationLooper */
    fun I(): Looper

    fun getPlayWhenReady(): Boolean
    fun getPlaybackState(): Int
    fun getCurrentPosition(): Long
    fun getCurrentMediaItemIndex(): Int
    fun getMediaItemCount(): Int
    fun getCurrentMediaItem(): v0_2?
    fun getRepeatMode(): Int
    fun getShuffleModeEnabled(): Boolean
    fun seekTo(positionMs: Long)
    fun seekTo(index: Int, positionMs: Long)
    fun setRepeatMode(repeatMode: Int)
    fun setShuffleModeEnabled(enabled: Boolean)

    /** Player.Listener */
    interface c_2 {
        /** onPositionDiscontinuity: seek, item change, repeat or shuffle change */
        fun V(reason: Int) {}
        /** onPlayWhenReadyChanged */
        fun I(reason: Int, playWhenReady: Boolean) {}
        /** onPlaybackStateChanged */
        fun L(playbackState: Int) {}
        /** onAudioAttributesChanged */
        fun b0(audioAttributes: q5.d_2) {}
        /** onPlayerStateChanged: the playback state with play-when-ready */
        fun f0(playbackState: Int, playWhenReady: Boolean) {}
    }

    companion object {
        const val STATE_IDLE = 1
        const val STATE_BUFFERING = 2
        const val STATE_READY = 3
        const val STATE_ENDED = 4
        const val REPEAT_MODE_ALL = 2
    }
}
