/*
 * Holds the albums tab state in a mutable flow that observers see only as a read-only StateFlow,
 * and starts one background load when the ViewModel is created.
 */
package com.fenleza.videosdownloader.presentation.feature_list.home.tabs.albums

import app.albums.getSongsCoroutine
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenleza.videosdownloader.presentation.feature_list.home.tabs.albums.model.AlbumsModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import repository.AudioBrowserRepository
import repository.MediaSourceRepo
import repository.MusicListRepository

class AlbumsViewModel(
    val mediaSourceRepo: MediaSourceRepo,
    val musicListLibraryRepo: MusicListRepository,
    val audioServiceConnectionRepo: AudioBrowserRepository
) : ViewModel() {
    /**
     * Internal, so code in this module can write new AlbumsModel values, while observers get only
     * the read-only view below.
     */
    internal val albumsState = MutableStateFlow(AlbumsModel())
    val albumsLiveData: StateFlow<AlbumsModel> = albumsState.asStateFlow()

    internal var loadJob: Job? = null

    init {
        loadJob?.cancel()
        // The job runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        loadJob = viewModelScope.launch {
            getSongsCoroutine()
        }
    }

}
