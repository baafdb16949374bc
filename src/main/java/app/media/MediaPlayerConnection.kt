/*
 * Connects to the audio player service through a media browser and publishes the session's queue,
 * repeat and shuffle modes, playback state, metadata and duration as read-only state flows.
 * Connecting starts during construction. Once connected, a controller is built and a controller
 * callback is registered on it, and that callback copies each session change into the private
 * mutable flows. The connection callback alone sets the playing flag, and a destroyed session goes
 * back through it. When playback reaches STATE_NONE, the current item and its position are saved
 * as the last song through preferences.
 */
package app.media

import android.content.ComponentName
import android.content.Context
import android.os.Handler
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import utils.MediaTimeUtils
import com.fenleza.videosdownloader.R
import com.fenleza.videosdownloader.data.local.entity.MusicCardDto
import com.fenleza.videosdownloader.presentation.feature_player.foreground_service.AudioPlayerService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import repository.MusicListRepository
import repository.PreferencesRepository

class MediaPlayerConnection(
    private val context: Context,
    private val repository: MusicListRepository,
    private val preferences: PreferencesRepository
) {

    /**
     * Must be declared before browser: properties initialize in order, so a later declaration
     * would hand the browser a null callback.
     */
    private val connectionCallback = ConnectionCallback(context)

    /**
     * Stays null until onConnected runs, so callers must handle null before connection.
     */
    var controller: MediaControllerCompat? = null

    /**
     * Null until the session reports a queue, and null again whenever the session sends a null
     * queue.
     */
    private val queueState: MutableStateFlow<List<MediaSessionCompat.QueueItem>?> =
        MutableStateFlow<List<MediaSessionCompat.QueueItem>?>(null)
    val queue: StateFlow<List<MediaSessionCompat.QueueItem>?> = queueState.asStateFlow()

    private val repeatModeState: MutableStateFlow<Int> =
        MutableStateFlow(PlaybackStateCompat.REPEAT_MODE_NONE)
    val repeatMode: StateFlow<Int> = repeatModeState.asStateFlow()

    private val shuffleModeState: MutableStateFlow<Int> =
        MutableStateFlow(PlaybackStateCompat.SHUFFLE_MODE_NONE)
    val shuffleMode: StateFlow<Int> = shuffleModeState.asStateFlow()

    private val playingState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val playing: StateFlow<Boolean> = playingState.asStateFlow()

    private val playbackStateFlow: MutableStateFlow<PlaybackStateCompat> =
        MutableStateFlow(PlaybackDefaults.DEFAULT_PLAYBACK_STATE)
    val playbackState: StateFlow<PlaybackStateCompat> = playbackStateFlow.asStateFlow()

    /**
     * Starts at the placeholder rather than null; the code here only ever writes non-null values.
     */
    private val metadataFlow: MutableStateFlow<MediaMetadataCompat?> = MutableStateFlow(PlaybackDefaults.EMPTY_METADATA)
    val metadata: StateFlow<MediaMetadataCompat?> = metadataFlow.asStateFlow()

    /**
     * The initial "0" differs from the localized unknown text that later resets write.
     */
    private val durationTextFlow: MutableStateFlow<String> = MutableStateFlow("0")
    val durationText: StateFlow<String> = durationTextFlow.asStateFlow()

    private val durationFlow: MutableStateFlow<Long> = MutableStateFlow(0L)
    val duration: StateFlow<Long> = durationFlow.asStateFlow()

    val browser: MediaBrowserCompat = MediaBrowserCompat(
        context, ComponentName(context, AudioPlayerService::class.java), connectionCallback, null
    )

    /**
     * Runs after every property above has been initialized, because it is declared after browser.
     */
    init {
        browser.connect()
    }

    /**
     * onConnected() switches playing to true; the other two switch it back to false.
     */
    inner class ConnectionCallback(private val context: Context) : MediaBrowserCompat.ConnectionCallback() {
        override fun onConnected() {
            // The session token is read here because it is only available once the browser is
            // connected.
            val sessionToken = browser.sessionToken
            val mediaController = MediaControllerCompat(context, sessionToken)
            val callback = ControllerCallback()
            // A Handler created with no argument uses the current thread's looper, so controller
            // callbacks come back on the thread that ran onConnected.
            mediaController.registerCallback(callback, Handler())

            controller = mediaController
            // This flag tracks the service connection, not whether audio is actually playing.
            playingState.value = true

        }

        override fun onConnectionSuspended() {

            playingState.value = false
        }

        override fun onConnectionFailed() {
            playingState.value = false

        }
    }

    inner class ControllerCallback : MediaControllerCompat.Callback() {

        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            // Missing metadata, or a null media id, resets metadata to the placeholder, duration text to
            // unknown, and duration to 0.
            if (metadata?.description?.mediaId == null) {
                metadataFlow.value = PlaybackDefaults.EMPTY_METADATA
                durationTextFlow.value = context.getString(R.string.duration_unknown)
                durationFlow.value = 0L
            } else {
                metadataFlow.value = metadata
                // With a null media URI, metadata updates but both duration values keep what they held
                // before.
                metadata.description?.mediaUri?.let { uri ->
                    val duration = MediaTimeUtils.extractDurationText(context, uri)
                    try {
                        val durationMs = duration.toLong()
                        durationTextFlow.value = MediaTimeUtils.formatElapsedTime(context, durationMs)
                        durationFlow.value = durationMs
                    } catch (e: Exception) {
                        durationTextFlow.value = context.getString(R.string.duration_unknown)
                        durationFlow.value = 0L
                        e.printStackTrace()
                    }
                }
            }

        }

        override fun onPlaybackStateChanged(state: PlaybackStateCompat) {
            // Stored before the STATE_NONE check, so observers see every state, not only the ones
            // that trigger saving.
            playbackStateFlow.value = state

            // Only a STATE_NONE state stores lastPosition (taken from state.position) for the current
            // item.
            if (state.state == PlaybackStateCompat.STATE_NONE) {
                Log.e("AudioServiceConnection", "updateInfo: ${metadataFlow.value?.description?.mediaId}")
                // The whole card list is read on each STATE_NONE, and a card is matched by the
                // string form of its id; for example, media id "42" matches the card whose id is
                // 42.
                val songs = repository.getMusicCards()
                val mediaId = metadataFlow.value?.description?.mediaId
                if (mediaId != null) {
                    val card = songs.find {
                        mediaId == it.id.toString()
                    }
                    card?.let {
                        // Only lastPosition changes. The DTO below is then filled positionally, so
                        // the argument order must match the MusicCardDto constructor.
                        val updated = it.copy(lastPosition = state.position)
                        // Reached only when a card matches; when none does, nothing is saved.
                        preferences.setLastSong(
                            MusicCardDto(
                                updated.uid,
                                updated.title,
                                updated.path,
                                updated.uri,
                                updated.mimeType,
                                updated.folderName,
                                updated.size,
                                updated.duration,
                                updated.folderId,
                                updated.id,
                                updated.lastPosition,
                                updated.folderSize,
                                updated.addedDate,
                                updated.timestamp,
                                updated.albumId,
                                updated.album,
                                updated.isPlaying,
                                updated.artist,
                                updated.artistId,
                                updated.genre,
                                updated.genreId,
                                updated.isAudio,
                                updated.mediaId,
                                updated.isPlayable,
                                updated.iconUri
                            )
                        )
                    }
                }
            }

        }

        override fun onShuffleModeChanged(shuffleMode: Int) {
            shuffleModeState.value = shuffleMode
        }

        override fun onRepeatModeChanged(repeatMode: Int) {
            repeatModeState.value = repeatMode
        }

        override fun onQueueChanged(queue: MutableList<MediaSessionCompat.QueueItem>?) {
            // The session's list is stored as given, and a null value clears the published queue.
            queueState.value = queue
        }

        override fun onSessionDestroyed() {
            // Reuses onConnectionFailed(), which sets playing to false.
            connectionCallback.onConnectionFailed()
        }

    }

}
