package m7

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import o5.l1_2

/**
 * Stand-in for the media player's notification manager: while its player (b) buffers or is ready
 * it posts a real Notification with the current item's title, ongoing while playing, and tells
 * the listener; when it stops showing one it cancels it and tells the listener.
 */
class e_2(private val context: Context, private val channelId: String, private val notificationId: Int, private val listener: e_3) {
    private val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private var player: l1_2? = null
    private var started = false
    private val playerListener = object : l1_2.c_2 {
        override fun V(reason: Int) = update()
        override fun I(reason: Int, playWhenReady: Boolean) = update()
        override fun L(playbackState: Int) = update()
    }

    init {
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_LOW))
        }
    }

    /** setPlayer */
    fun b(player: l1_2?) {
        if (this.player === player) return
        this.player?.e(playerListener)
        this.player = player
        player?.J(playerListener)
        update()
    }

    private fun update() {
        val player = player
        val state = player?.getPlaybackState()
        if (player != null && (state == l1_2.STATE_BUFFERING || state == l1_2.STATE_READY)) {
            val ongoing = player.getPlayWhenReady()
            val notification = Notification.Builder(context, channelId)
                .setSmallIcon(android.R.drawable.ic_media_play)
                .setContentTitle(player.getCurrentMediaItem()?.mediaMetadata?.a)
                .setOngoing(ongoing)
                .build()
            manager.notify(notificationId, notification)
            started = true
            listener.a(notification, ongoing)
        } else if (started) {
            started = false
            manager.cancel(notificationId)
            listener.b()
        }
    }

    /** NotificationListener: a posted (ongoing or not), b cancelled. */
    interface e_3 {
        fun a(notification: Notification, foreground: Boolean)
        fun b()
    }
}
