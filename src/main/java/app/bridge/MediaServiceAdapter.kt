package app.bridge

import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaControllerCompat
import app.media.MediaPlayerConnection
import app.repository.AudioBrowserRepository
import com.fenleza.videosdownloader.presentation.feature_list.MainViewModel.MediaBrowserCallback

/**
 * Adaptador que expone la conexión con el servicio de audio a nuestro dominio.
 */
class MediaServiceAdapter(private val connection: MediaPlayerConnection) : AudioBrowserRepository {

    /**
     * Subscribes under this fixed root id; unsubscribe has to pass the same id and callback to
     * detach it.
     */
    override fun subscribe(callback: MediaBrowserCompat.SubscriptionCallback) {
        connection.browser.subscribe("butterfly_music_player_root_id", callback)
    }

    override fun unsubscribe(callback: MediaBrowserCallback) {
        connection.browser.unsubscribe("butterfly_music_player_root_id", callback)
    }


    override fun getIsPlaying() = connection.playing

    override fun getCurrentSong() = connection.queue

    override fun getQueue() = connection.durationText

    override fun getPosition() = connection.playbackState

    override fun getDuration() = connection.repeatMode

    override fun getShuffleMode() = connection.shuffleMode

    override fun getRepeatMode() = connection.metadata

    override fun getErrorState() = connection.duration

    /**
     * The controls are fetched from the connection's media controller on every call, not cached
     * here.
     */
    override fun getTransportControls(): MediaControllerCompat.TransportControls {
        return connection.mediaController.transportControls
    }
}
