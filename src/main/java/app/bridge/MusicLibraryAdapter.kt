/*
 * Serves local songs from an AudioLocalDataSource, filtering the full list by artist, genre or
 * folder id and wrapping the result in a flow that emits it once. Lookup by uri and deletion go
 * straight to the store.
 */
package app.bridge

import app.media.AudioLocalDataSource
import app.media.fetchSongs
import kotlinx.coroutines.flow.flowOf
import repository.MediaSourceRepo

/**
 * Adaptador para conectar el almacén de música local con nuestro dominio.
 */
class MusicLibraryAdapter(private val musicStore: AudioLocalDataSource) : MediaSourceRepo {

    override fun getMusicFlow() = fetchSongs(musicStore)

    override fun getMusicByUri(uri: String) = musicStore.getAudioById(uri)


    // Sin id se devuelven todas las canciones
    override fun getMusicByArtist(artistId: String?) = try {
        // The list is read when the method is called, not when the flow is collected.
        val allSongs = musicStore.listAudioFiles()
        val filteredSongs = if (artistId != null) {
            allSongs.filter {
                artistId == it.artistId
            }
        } else {
            allSongs
        }
        flowOf(filteredSongs)
    } catch (e: Exception) {
        e.printStackTrace()
        // Any exception from the store is printed and becomes a flow of an empty list, so callers
        // cannot tell a failure from no matches.
        flowOf(emptyList())
    }

    override fun getMusicByGenre(genreId: String?) = try {
        val allSongs = musicStore.listAudioFiles()
        // With genreId "rock", only songs whose genreId equals "rock" exactly are kept; a null id
        // keeps every song.
        val filteredSongs = if (genreId != null) {
            allSongs.filter {
                genreId == it.genreId
            }
        } else {
            allSongs
        }
        flowOf(filteredSongs)
    } catch (e: Exception) {
        e.printStackTrace()
        flowOf(emptyList())
    }

    override fun getMusicByFolder(folderId: String?) = try {
        val allSongs = musicStore.listAudioFiles()
        val filteredSongs = if (folderId != null) {
            allSongs.filter {
                folderId == it.folderId
            }
        } else {
            allSongs
        }
        flowOf(filteredSongs)
    } catch (e: Exception) {
        e.printStackTrace()
        flowOf(emptyList())
    }

    override fun deleteMedia(uri: String) = musicStore.deleteAudio(uri)
}
