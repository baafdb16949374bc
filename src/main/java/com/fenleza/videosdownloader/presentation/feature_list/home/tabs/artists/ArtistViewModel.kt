/*
 * Holds the artists tab state in a mutable flow that observers see only as a read-only StateFlow,
 * and starts one background load through getArtist on creation.
 */
package com.fenleza.videosdownloader.presentation.feature_list.home.tabs.artists

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.artists.getArtist
import com.fenleza.videosdownloader.presentation.feature_list.home.tabs.artists.model.ArtistsModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import repository.AudioBrowserRepository
import repository.MediaSourceRepo
import repository.MusicListRepository

class ArtistViewModel(
    val mediaSourceRepo: MediaSourceRepo,
    val musicListLibraryRepo: MusicListRepository,
    val audioServiceConnectionRepo: AudioBrowserRepository
) : ViewModel() {
    /**
     * Internal, so code in this module can write new ArtistsModel values, while observers get only
     * the read-only view below.
     */
    internal val artistsState = MutableStateFlow(ArtistsModel())
    val artistsLiveData: StateFlow<ArtistsModel> = artistsState.asStateFlow()

    internal var loadJob: Job? = null

    init {
        loadJob?.cancel()
        // The job runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        loadJob = viewModelScope.launch {
            getArtist()
        }
    }
}
