/*
 * Forwards every repository call to one MediaPlayerConnection: getters read its current playback
 * fields on each call, and subscriptions go through its browser under a fixed root id.
 */
package app.bridge

import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaControllerCompat
import app.media.MediaPlayerConnection
import repository.AudioBrowserRepository

/**
 * Adaptador que expone la conexión con el servicio de audio a nuestro dominio.
 */
class MediaServiceAdapter(private val connection: MediaPlayerConnection) : AudioBrowserRepository {

    override fun subscribe(callback: MediaBrowserCompat.SubscriptionCallback) {
        // Unsubscribe passes the same root id, so a callback registered here is removed there.
        connection.browser.subscribe("butterfly_music_player_root_id", callback)
    }

    override fun unsubscribe(callback: MediaBrowserCompat.SubscriptionCallback) {
        connection.browser.unsubscribe("butterfly_music_player_root_id", callback)
    }


    override fun getIsPlaying() = connection.playing

    override fun getMetadata() = connection.metadata

    override fun getQueue() = connection.queue

    override fun getPlaybackState() = connection.playbackState

    override fun getDuration() = connection.duration

    override fun getShuffleMode() = connection.shuffleMode

    override fun getRepeatMode() = connection.repeatMode

    override fun getDurationText() = connection.durationText

    override fun getTransportControls(): MediaControllerCompat.TransportControls {
        // Throws a NullPointerException while the connection's controller is still null, so call
        // this only after a controller exists.
        return connection.controller!!.transportControls
    }
}
