package com.fenleza.videosdownloader.presentation.feature_list.home.tabs.albums

import app.albums.GetSongsCoroutine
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
    private val mediaSourceRepo: MediaSourceRepo,
    private val musicListLibraryRepo: MusicListRepository,
    private val audioServiceConnectionRepo: AudioBrowserRepository
) : ViewModel() {
    /**
     * Views read this state only through albumsLiveData, which starts with an empty AlbumsModel.
     */
    private val albumsState = MutableStateFlow(AlbumsModel())
    val albumsLiveData: StateFlow<AlbumsModel> = albumsState.asStateFlow()

    private var loadJob: Job? = null

    init {
        loadJob?.cancel()
        // Runs in viewModelScope, so the load is cancelled when the view model is cleared. The job
        // is kept in loadJob so it can be cancelled.
        loadJob = viewModelScope.launch {
            GetSongsCoroutine(this@AlbumsViewModel)
        }
    }

}
