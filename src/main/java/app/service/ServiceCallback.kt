package app.service

import com.fenleza.videosdownloader.presentation.feature_player.foreground_service.AudioPlayerService

/** Implemented by the service component: fills AudioPlayerService's injected fields. */
interface ServiceCallback {
    fun injectService(service: AudioPlayerService)
}
