/*
 * Mutable holder for a song list and a metadata list, both starting empty.
 */
package app.media

import android.support.v4.media.MediaMetadataCompat
import com.fenleza.videosdownloader.domain.model.MusicCard

class MusicState {
    var songs: List<MusicCard> = listOf()
    var metadataList: List<MediaMetadataCompat> = listOf()

}
