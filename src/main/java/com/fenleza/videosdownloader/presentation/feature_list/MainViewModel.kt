/*
 * Holds player state for the UI. Some values are taken from the AudioBrowserRepository when the
 * view model is built, and position and queue StateFlows are kept here. Construction starts
 * position polling in viewModelScope. If the service is not playing, buffering or paused, it also
 * rebuilds the last saved song as a MusicCard, makes it the only list entry and subscribes a load
 * callback for it. The companion's extension functions togglePlayback and setQueueAndPlay drive
 * playback through the repository's transport controls and subscriptions.
 */
package com.fenleza.videosdownloader.presentation.feature_list

import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenleza.videosdownloader.domain.model.MusicCard
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.main.ChildrenLoadAndPlayCallback
import app.main.ChildrenLoadCallback
import app.main.pollPlaybackPosition
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import repository.AudioBrowserRepository
import repository.MusicListRepository
import repository.PreferencesRepository

/**
 * [MainViewModel] EXPOSES THE PLAYBACK STATE OF THE AUDIO SERVICE CONNECTION AND MAKES UPDATES VIA [MusicListRepository]
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    private val musicListLibraryRepo: MusicListRepository,
    val audioServiceConnectionRepo: AudioBrowserRepository,
    private val sharedPrefsRepo: PreferencesRepository
) : ViewModel() {

    /**
     * Each repository getter is called once, at construction.
     */
    val isPlaying = audioServiceConnectionRepo.getIsPlaying()
    val metadata = audioServiceConnectionRepo.getMetadata()
    val playbackState = audioServiceConnectionRepo.getPlaybackState()
    val durationText = audioServiceConnectionRepo.getDurationText()
    val duration = audioServiceConnectionRepo.getDuration()
    val repeatMode = audioServiceConnectionRepo.getRepeatMode()
    val shuffleMode = audioServiceConnectionRepo.getShuffleMode()
    val queue = audioServiceConnectionRepo.getQueue()

    /**
     * Writable from outside; positionState exposes the same value read-only.
     */
    val positionFlow = MutableStateFlow(0L)

    val positionState: StateFlow<Long> = positionFlow.asStateFlow()

    /**
     * Starts as an empty list, and queueState is its read-only view.
     */
    val queueFlow = MutableStateFlow(emptyList<MediaBrowserCompat.MediaItem>())

    val queueState: StateFlow<List<MediaBrowserCompat.MediaItem>> = queueFlow.asStateFlow()

    init {
        // Runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch { pollPlaybackPosition(this@MainViewModel) }

        // when nothing is playing, buffering or paused, the saved music card is loaded into the player
        playbackState.let { state ->
            val currentState = state.value.state
            // PAUSED is counted alongside PLAYING and BUFFERING, and the state is read only once.
            // For example, STATE_STOPPED or STATE_NONE leads to a restore, while STATE_PAUSED
            // leaves the service as it is.
            val isPlayingOrBuffering = currentState == PlaybackStateCompat.STATE_PLAYING ||
                    currentState == PlaybackStateCompat.STATE_BUFFERING ||
                    currentState == PlaybackStateCompat.STATE_PAUSED
            if (!isPlayingOrBuffering) {
                // A null result means there is no saved song, and nothing is restored.
                val lastSong = sharedPrefsRepo.getLastSong()
                if (lastSong != null) {
                    // Arguments are positional, so this list of 25 values must keep MusicCard's
                    // parameter order. Swapping two parameters of the same type there would
                    // misassign fields without a compile error.
                    val musicCard = MusicCard(
                        lastSong.uid,
                        lastSong.title,
                        lastSong.path,
                        lastSong.uri,
                        lastSong.mimeType,
                        lastSong.folderName,
                        lastSong.size,
                        lastSong.duration,
                        lastSong.folderId,
                        lastSong.id,
                        lastSong.lastPosition,
                        lastSong.folderSize,
                        lastSong.addedDate,
                        lastSong.timestamp,
                        lastSong.albumId,
                        lastSong.album,
                        lastSong.isPlaying,
                        lastSong.artist,
                        lastSong.artistId,
                        lastSong.genre,
                        lastSong.genreId,
                        lastSong.isAudio,
                        lastSong.mediaId,
                        lastSong.isPlayable,
                        lastSong.iconUri
                    )
                    // The list becomes this single card before the subscription starts, and the
                    // callback receives both the view model and the card.
                    musicListLibraryRepo.setMusicCards(listOf(musicCard))
                    audioServiceConnectionRepo.subscribe(
                        ChildrenLoadCallback(this, musicCard)
                    )
                }
            }
        }

    }

    override fun onCleared() {
        audioServiceConnectionRepo.unsubscribe(MediaBrowserCallback())
    }

    companion object {

        /**
         * function toggle between playing and paused a [MediaItem]
         */
        fun MainViewModel.togglePlayback(mediaId: String, forceToPlay: Boolean) {
            val mediaController = audioServiceConnectionRepo.getTransportControls()
            val currentState = playbackState.value.state
            val isPlayingOrBuffering = currentState == PlaybackStateCompat.STATE_PLAYING ||
                    currentState == PlaybackStateCompat.STATE_BUFFERING ||
                    currentState == PlaybackStateCompat.STATE_PAUSED

            // The current item is acted on only when the state is playing, buffering or paused and
            // mediaId equals the loaded metadata's media id. A null metadata or description never
            // matches, so that case, like any other id or state, calls playFromMediaId.
            if (isPlayingOrBuffering && mediaId == metadata.value?.description?.mediaId) {
                val state = playbackState.value
                val isPlaying =
                    state.state == PlaybackStateCompat.STATE_PLAYING ||
                            state.state == PlaybackStateCompat.STATE_BUFFERING

                // While playing or buffering, pause is sent only when forceToPlay is true; when it
                // is false, nothing happens.
                if (isPlaying) {
                    if (forceToPlay) {
                        mediaController.pause()
                    }
                } else {
                    // In the paused case, play is sent when ACTION_PLAY is set, or when
                    // ACTION_PLAY_PAUSE is set and the state is PAUSED. For example, actions equal
                    // to ACTION_PLAY_PAUSE alone with STATE_PAUSED gives true, while actions of 0
                    // sends nothing.
                    val actions = state.actions
                    val isPlayEnabled = (actions and PlaybackStateCompat.ACTION_PLAY) != 0L ||
                            ((actions and PlaybackStateCompat.ACTION_PLAY_PAUSE) != 0L &&
                                    state.state == PlaybackStateCompat.STATE_PAUSED)
                    if (isPlayEnabled) {
                        mediaController.play()
                    }
                }
            } else {
                // Starts the requested item by id with null extras.
                mediaController.playFromMediaId(mediaId, null)
            }
        }

        /**
         * Sets [musicCards] as the current list and subscribes a callback that plays [musicCard]
         */
        fun MainViewModel.setQueueAndPlay(
            musicCards: List<MusicCard>,
            musicCard: MusicCard
        ) {
            // The list is replaced before subscribing, and the callback gets this view model,
            // musicCard and true.
            musicListLibraryRepo.setMusicCards(musicCards)
            audioServiceConnectionRepo.subscribe(
                ChildrenLoadAndPlayCallback(
                    this,
                    musicCard,
                    true
                )
            )
        }
    }
}
