package service

import android.content.Context
import android.support.v4.media.session.MediaSessionCompat
import m7.e_2

/**
 * The playback notification (id 1, channel "music_channel") of the service's player; its
 * listener moves the service in and out of the foreground.
 */
class MusicNotificationManager(context: Context, sessionToken: MediaSessionCompat.Token, listener: e_2.e_3) {
    val notificationManager = e_2(context, "music_channel", 1, listener)
}
