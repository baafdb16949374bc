package service

import androidx.media.MediaBrowserServiceCompat
import app.service.ServiceCallback
import com.fenleza.videosdownloader.presentation.feature_player.foreground_service.AudioPlayerService
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Hilt base of AudioPlayerService: its service component injects the service's fields on create,
 * before the service's own onCreate work.
 */
abstract class BaseMusicService : MediaBrowserServiceCompat(), GeneratedComponentManagerHolder {
    private val componentManager by lazy { ServiceComponentManager(this) }

    override fun componentManager() = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        (generatedComponent() as ServiceCallback).injectService(this as AudioPlayerService)
        super.onCreate()
    }
}
