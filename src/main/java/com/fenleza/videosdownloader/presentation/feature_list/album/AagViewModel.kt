/*
 * Loads the music cards for one artist, folder or genre and publishes them as an AlbumUiState
 * flow, while also exposing the audio browser's metadata and playback state to the screen. The
 * saved state's songType picks the query, and its musicCard supplies the id. Loading runs once at
 * construction and again on each reload call.
 */
package com.fenleza.videosdownloader.presentation.feature_list.album

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenleza.videosdownloader.domain.model.MusicCard
import com.fenleza.videosdownloader.domain.model.SongType
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import repository.AudioBrowserRepository
import repository.MediaSourceRepo
import repository.MusicListRepository
import state.AlbumUiState

class AagViewModel(
    val mediaSourceRepo: MediaSourceRepo,
    val savedStateHandle: SavedStateHandle,
    val musicListLibraryRepo: MusicListRepository,
    val audioServiceConnectionRepo: AudioBrowserRepository) : ViewModel()
{
    /**
     * Holds the latest load. Each branch cancels it before launching a new one, so an older,
     * slower query cannot overwrite the result of a newer one.
     */
    private var job: Job? = null

    /**
     * Starts with null cards, and stays that way until a load finishes. While cards are null,
     * FragmentAlbum.playFromCard does nothing.
     */
    val mutableState = MutableStateFlow(AlbumUiState(null))
    val state = mutableState.asStateFlow()

    val metadata = audioServiceConnectionRepo.getMetadata()
    val playbackState = audioServiceConnectionRepo.getPlaybackState()

    init {
        loadItems()
    }

    fun reload() = loadItems()

    private fun loadItems() {
        // May be null, in which case a null id is passed on to the repository query.
        val musicCard = savedStateHandle.get<MusicCard>("musicCard")
        // If no songType is saved, the null branch runs, no load starts and the state keeps its
        // previous value.
        when(savedStateHandle.get<SongType>("songType")){
            SongType.ARTIST ->
            {
                val id = musicCard?.artistId
                job?.cancel()
                job = viewModelScope.launch {
                    // first() takes only the repository's first emission, so later changes to the
                    // source are not shown until reload is called.
                    val result = mediaSourceRepo.getMusicByArtist(id).first()
                    mutableState.value = AlbumUiState(cards = result)
                }
            }
            SongType.ALBUM ->
            {
                val id = musicCard?.folderId
                job?.cancel()
                job = viewModelScope.launch {
                    val result = mediaSourceRepo.getMusicByFolder(id).first()
                    mutableState.value = AlbumUiState(cards = result)
                }
            }
            SongType.GENRE ->
            {
                val id = musicCard?.genreId
                job?.cancel()
                job = viewModelScope.launch {
                    val result = mediaSourceRepo.getMusicByGenre(id).first()
                    mutableState.value = AlbumUiState(cards = result)
                }
            }
            null ->{}
        }
    }
}
