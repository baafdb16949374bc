/*
 * Keeps the song list held in a MusicState and a parallel list of MediaMetadataCompat built from
 * it, both returned as-is by the getters. Setting songs rebuilds the metadata list, so the two
 * lists keep the same length and order.
 */
package app.bridge

import android.support.v4.media.MediaMetadataCompat
import app.media.MusicState
import repository.MusicListRepository
import com.fenleza.videosdownloader.domain.model.MusicCard

/**
 * Adaptador que conecta la state musical existente con nuestro dominio.
 */
class MusicPlaylistAdapter(private val library: MusicState) : MusicListRepository {

    override fun getMusicCards(): List<MusicCard> {
        return library.songs
    }

    override fun getMediaItems(): List<MediaMetadataCompat> {
        return library.metadataList
    }

    override fun setMusicCards(songs: List<MusicCard>) {
        library.songs = songs
        // Each card becomes one metadata entry at the same index, with its id converted to a
        // string for the media id.
        library.metadataList = songs.map {
           MediaMetadataCompat.Builder().apply {
               // When the artist is null, the folder name is shown as the artist.
               putString(MediaMetadataCompat.METADATA_KEY_ARTIST, it.artist ?: it.folderName)
               putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, it.id.toString())
               putString(MediaMetadataCompat.METADATA_KEY_TITLE, it.title)
               putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, it.title)
               putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, it.iconUri)
               putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, it.uri)
               putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, it.iconUri)
               putString(MediaMetadataCompat.METADATA_KEY_ALBUM, it.album)
               putString(MediaMetadataCompat.METADATA_KEY_GENRE, it.genre)
               putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, it.title)
               putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, it.folderName)
               putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, it.folderName)
           }.build()
        }
    }
}
