/*
 * Cold flow that reads audio files again on each collection and emits one list, or an empty list
 * if reading throws.
 */
package app.media

import com.fenleza.videosdownloader.domain.model.MusicCard
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun fetchSongs(repository: AudioLocalDataSource): Flow<List<MusicCard>> = flow {
    val songs = try {
        repository.listAudioFiles()
    } catch (e: Exception) {
        e.printStackTrace()
        listOf()
    }
    emit(songs)
}
