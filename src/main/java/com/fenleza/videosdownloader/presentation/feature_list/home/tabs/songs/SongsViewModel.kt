/*
 * Holds the songs list state and passes through the audio service's current metadata and playback
 * state. Loading goes through loadSongs, which init calls once and which can be called again to
 * restart it. playSong stores a chosen list in the music list repository, then subscribes a
 * callback that selects and plays one card.
 */
package com.fenleza.videosdownloader.presentation.feature_list.home.tabs.songs

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenleza.videosdownloader.domain.model.MusicCard
import com.fenleza.videosdownloader.presentation.feature_list.home.tabs.songs.model.SongsModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import repository.AudioBrowserRepository
import repository.MediaSourceRepo
import repository.MusicListRepository
import app.songs.SongSelectionCallback
import app.songs.SongsListLoader

class SongsViewModel(
    val mediaSourceRepo: MediaSourceRepo,
    @JvmField val musicListLibraryRepo: MusicListRepository,
    @JvmField val audioServiceConnectionRepo: AudioBrowserRepository
) : ViewModel() {

    internal val songsState = MutableStateFlow(SongsModel())
    val songsLiveData: StateFlow<SongsModel> = songsState.asStateFlow()
    /**
     * Both flows are taken from the repository once, when the ViewModel is constructed, and are
     * passed through unchanged.
     */
    val metadata: StateFlow<MediaMetadataCompat?> = audioServiceConnectionRepo.getMetadata()
    val playbackState: StateFlow<PlaybackStateCompat> = audioServiceConnectionRepo.getPlaybackState()
    private var loadJob: Job? = null

    init {
        loadSongs()
    }

    /**
     * Cancels any load that is still running before it launches a new one, so only the latest
     * call's loader keeps going.
     */
    fun loadSongs() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // Builds the loader with this ViewModel and runs it through its invoke operator.
            SongsListLoader(this@SongsViewModel)()
        }
    }

    companion object {
        // Replaces the play queue with the given list and starts the selected card.
        @JvmStatic
        fun SongsViewModel.playSong(musicCardList: List<MusicCard>, card: MusicCard) {
            // The list is stored before the subscription, so it is already in the repository when
            // the selection callback is handed over.
            musicListLibraryRepo.setMusicCards(musicCardList)
            audioServiceConnectionRepo.subscribe(
                callback = SongSelectionCallback(
                    song = card,
                    shouldPlay = true,
                    viewModel = this
                )
            )
        }
    }
}
