/*
 * Holds the videos tab's state in a MutableStateFlow exposed read-only as videos, and starts a
 * load as soon as the view model is created. Each call to loadVideos cancels the previous load job
 * and launches a new VideosLoadCoroutine in viewModelScope, handing it this view model. The
 * metadata and playback state flows are taken from the audio browser repository once, when the
 * object is built.
 */
package com.fenleza.videosdownloader.presentation.feature_list.home.tabs.videos

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.videos.tab.VideosLoadCoroutine
import com.fenleza.videosdownloader.presentation.feature_list.home.tabs.videos.model.VideosModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import repository.AudioBrowserRepository
import repository.MusicListRepository
import repository.MusicVideoSourceRepo

class VideosViewModel(
    val musicVideoSourceRepo: MusicVideoSourceRepo,
    val musicListLibraryRepo: MusicListRepository,
    val audioServiceConnectionRepo: AudioBrowserRepository,
) : ViewModel() {
    /**
     * Public and mutable, so any holder of this instance can write to it; videos gives the
     * read-only view of the same state.
     */
    val videosState = MutableStateFlow(VideosModel())

    val videos = videosState.asStateFlow()

    val currentMetadata = audioServiceConnectionRepo.getMetadata()
    val playbackState = audioServiceConnectionRepo.getPlaybackState()

    /**
     * Holds only the newest load; it stays null until init calls loadVideos.
     */
    private var loadJob: Job? = null

    init {
        loadVideos()
    }

    fun loadVideos() {
        // On the first call loadJob is null and the safe call skips the cancel; after that, the
        // old job is cancelled before its reference is replaced.
        loadJob?.cancel(null)
        loadJob = viewModelScope.launch { VideosLoadCoroutine(this@VideosViewModel).run() }
    }
}
