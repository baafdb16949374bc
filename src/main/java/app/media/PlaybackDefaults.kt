/*
 * Supplies the starting values for the connection's flows: a STATE_NONE playback state at position
 * 0 with speed 0, and metadata holding only a media id and a zero duration.
 */
package app.media

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat

object PlaybackDefaults {

    val DEFAULT_PLAYBACK_STATE: PlaybackStateCompat = PlaybackStateCompat.Builder()
        .setState(PlaybackStateCompat.STATE_NONE, 0, 0f)
        .build()

    val EMPTY_METADATA: MediaMetadataCompat = MediaMetadataCompat.Builder().apply {
        putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, "")
        putLong(MediaMetadataCompat.METADATA_KEY_DURATION, 0)
    }.build()

}
