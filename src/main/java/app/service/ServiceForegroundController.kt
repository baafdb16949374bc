/*
 * Moves an AudioPlayerService into and out of the foreground, using its isForegroundService flag
 * so a start happens only once.
 */
package app.service

import android.app.Notification
import android.content.Intent
import android.os.Build
import com.fenleza.videosdownloader.presentation.feature_player.foreground_service.AudioPlayerService

/**
 * Listener de notificaciones que controla el servicio en primer plano.
 */
class ServiceForegroundController(private val service: AudioPlayerService) : m7.e_2.e_3 {

    override fun a(notification: Notification, foreground: Boolean) {
        if (foreground && !service.isForegroundService) {
            val startIntent = Intent(service.applicationContext, AudioPlayerService::class.java)
            // From Android O on, startForegroundService must be followed by startForeground, done
            // just below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                service.startForegroundService(startIntent)
            } else {
                service.startService(startIntent)
            }
            service.startForeground(1, notification)
            service.isForegroundService = true
        }
    }

    override fun b() {
        // Clears the flag so a later call to a can start it again.
        service.stopForeground(true)
        service.isForegroundService = false
        service.stopSelf()
    }
}
