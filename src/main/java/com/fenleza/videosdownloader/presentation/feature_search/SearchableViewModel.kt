/*
 * Loads all local audio cards once when created, then answers each search by emitting the cards
 * whose title contains the query, ignoring case.
 */
package com.fenleza.videosdownloader.presentation.feature_search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenleza.videosdownloader.domain.model.MusicCard
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.media.AudioLocalDataSource

class SearchableViewModel(
    private val mediaStore: AudioLocalDataSource
) : ViewModel() {

    private var allSongs : List<MusicCard> = emptyList()
    private val searchResults = MutableSharedFlow<List<MusicCard>>()
    val results = searchResults.asSharedFlow()

    private var loadJob: Job? = null

    init {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            allSongs = mediaStore.listAudioFiles()
        }
    }

    fun searchQuery(query: String) {
        viewModelScope.launch {
            // Cards with a null title never match. A search made before the load finishes filters
            // the empty list and emits no cards. Example: the query "lo" matches the title
            // "Hello".
            searchResults.emit(allSongs.filter { it.title?.contains(query, ignoreCase = true) == true })
        }
    }
}
