/*
 * Holds the genres tab state in a mutable flow that observers see only as a read-only StateFlow,
 * and runs a GenresLoader built from this ViewModel once on creation.
 */
package com.fenleza.videosdownloader.presentation.feature_list.home.tabs.genres

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenleza.videosdownloader.presentation.feature_list.home.tabs.genres.model.GenresModel
import app.genres.GenresLoader
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import repository.AudioBrowserRepository
import repository.MediaSourceRepo
import repository.MusicListRepository

class GenreViewModel(
    val mediaSourceRepo: MediaSourceRepo,
    val musicListLibraryRepo: MusicListRepository,
    val audioServiceConnectionRepo: AudioBrowserRepository
) : ViewModel() {
    /**
     * Internal, so code in this module can write new GenresModel values, while observers get only
     * the read-only view below.
     */
    internal val genresState = MutableStateFlow(GenresModel())
    val genresLiveData: StateFlow<GenresModel> = genresState.asStateFlow()

    private var loadJob: Job? = null

    init {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // Builds the loader with this ViewModel and runs it through its invoke operator,
            // inside viewModelScope.
            GenresLoader(this@GenreViewModel)()
        }
    }

}
