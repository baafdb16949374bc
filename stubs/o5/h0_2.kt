/*
 * The player's state lives only in fields, and it differs from ExoPlayer in two ways: prepare
 * jumps straight to ready, or to ended for an empty list, without buffering, and new audio
 * attributes are stored without any listener hearing of them.
 */
package o5

import android.os.Looper
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stand-in for the media player (ExoPlayer's implementation), a device: it keeps the items, the
 * current index, position, play-when-ready, repeat and shuffle; prepare, play, pause, seek, next
 * and previous change them and tell the listeners. It decodes no sound, so the position moves
 * only by seeking.
 */
class h0_2(builder: q.b_2) : q {
    private val looper = Looper.myLooper() ?: Looper.getMainLooper()
    private val listeners = CopyOnWriteArrayList<l1_2.c_2>()
    private var items: List<v0_2> = emptyList()
    private var index = 0
    private var position = 0L
    private var playWhenReady = false
    private var state = l1_2.STATE_IDLE
    private var repeatMode = 0
    private var shuffle = false
    private var audioAttributes: q5.d_2? = null
    private var handleAudioFocus = false
    private var handleAudioBecomingNoisy = false

    fun setAudioAttributes(audioAttributes: q5.d_2, handleAudioFocus: Boolean) {
        this.audioAttributes = audioAttributes
        this.handleAudioFocus = handleAudioFocus
    }

    fun setHandleAudioBecomingNoisy(handleAudioBecomingNoisy: Boolean) {
        this.handleAudioBecomingNoisy = handleAudioBecomingNoisy
    }

    private fun changeState(newState: Int) {
        if (state != newState) {
            state = newState
            listeners.forEach { it.L(newState) }
        }
    }

    private fun discontinuity(reason: Int) = listeners.forEach { it.V(reason) }

    override fun s(playWhenReady: Boolean) {
        if (this.playWhenReady != playWhenReady) {
            this.playWhenReady = playWhenReady
            listeners.forEach { it.I(1, playWhenReady) }
        }
    }

    override fun stop() = changeState(l1_2.STATE_IDLE)

    override fun k() = i(emptyList(), 0, 0L)

    override fun i(items: List<v0_2>, startIndex: Int, startPositionMs: Long) {
        this.items = items
        index = startIndex
        position = startPositionMs
        discontinuity(4)
    }

    override fun L() = changeState(if (items.isEmpty()) l1_2.STATE_ENDED else l1_2.STATE_READY)

    override fun J(listener: l1_2.c_2) {
        listeners.add(listener)
    }

    override fun e(listener: l1_2.c_2) {
        listeners.remove(listener)
    }

    override fun a() {
        changeState(l1_2.STATE_IDLE)
        listeners.clear()
    }

    override fun I(): Looper = looper
    override fun getPlayWhenReady() = playWhenReady
    override fun getPlaybackState() = state
    override fun getCurrentPosition() = position
    override fun getCurrentMediaItemIndex() = index
    override fun getMediaItemCount() = items.size
    override fun getCurrentMediaItem() = items.getOrNull(index)
    override fun getRepeatMode() = repeatMode
    override fun getShuffleModeEnabled() = shuffle

    override fun seekTo(positionMs: Long) = seekTo(index, positionMs)

    override fun seekTo(index: Int, positionMs: Long) {
        this.index = index
        position = positionMs
        discontinuity(1)
    }

    override fun setRepeatMode(repeatMode: Int) {
        this.repeatMode = repeatMode
        discontinuity(5)
    }

    override fun setShuffleModeEnabled(enabled: Boolean) {
        shuffle = enabled
        discontinuity(5)
    }

    companion object {
        /** A static the app reads only to have the class initialised. */
        @JvmField val h0 = 0
    }
}
