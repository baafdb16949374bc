package app.media

import android.content.ComponentName
import android.content.Context
import android.media.session.MediaSession
import android.os.Handler
import android.os.RemoteException
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import androidx.activity.l_2
import com.fenleza.videosdownloader.R
import com.fenleza.videosdownloader.data.local.entity.MusicCardDto
import com.fenleza.videosdownloader.presentation.feature_player.foreground_service.AudioPlayerService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import repositories.MusicListRepository
import repositories.PreferencesRepository

class MediaPlayerConnection(
    private val context: Context,
    private val repository: MusicListRepository,
    private val player: PreferencesRepository
) {

    /**
     * Must be declared before browser: properties initialize in declaration order, and browser's
     * constructor receives this callback.
     */
    private val connectionCallback = ConnectionCallback(context)

    var controller: MediaControllerCompat? = null

    /**
     * Null until the session reports a queue; onQueueChanged may also set it back to null.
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

    private val metadataFlow: MutableStateFlow<MediaMetadataCompat?> = MutableStateFlow(PlaybackDefaults.EMPTY_METADATA)
    val metadata: StateFlow<MediaMetadataCompat?> = metadataFlow.asStateFlow()

    /**
     * Starts as "0", not the unknown-duration string used after a metadata reset.
     */
    private val durationTextFlow: MutableStateFlow<String> = MutableStateFlow("0")
    val durationText: StateFlow<String> = durationTextFlow.asStateFlow()

    private val durationFlow: MutableStateFlow<Long> = MutableStateFlow(0L)
    val duration: StateFlow<Long> = durationFlow.asStateFlow()

    private val browser: MediaBrowserCompat = MediaBrowserCompat(
        context, ComponentName(context, AudioPlayerService::class.java), connectionCallback
    )

    /**
     * Runs after every property above, so browser already exists when connect is called.
     */
    init {
        Log.d("MediaBrowserCompat", "Connecting to a MediaBrowserService.")
        browser.a.b.connect()
    }

    /**
     * a() switches playing to true; b() and c() switch it back to false.
     */
    inner class ConnectionCallback(private val context: Context) : MediaBrowserCompat.ConnectionCallback() {
        override fun a() {
            val mbrancoded: MediaBrowserCompat.e_2 = browser.a
            // The session token is built only once and reused on later calls.
            if (mbrancoded.i == null) {
                val token: MediaSession.Token? = mbrancoded.b.sessionToken
                mbrancoded.i = if (token != null) {
                    MediaSessionCompat.Token(
                        token,
                        null
                    )
                } else {
                    null
                }
            }
            val sessionToken = mbrancoded.i
            val token = MediaControllerCompat(context, sessionToken)
            val callback = ControllerCallback()
            val controllerCallback = token
            // Registers the controller callback with the session, unless it is already registered
            if (controllerCallback.b.putIfAbsent(callback, true) != null) {
                Log.w("MediaControllerCompat", "the callback has already been registered")
            } else {
                // Handler() uses the calling thread's Looper; controller callbacks are delivered
                // on that thread, and the call throws on a thread without one.
                val handler = Handler()

                val looper = handler.looper

                val controllerCompat = callback

                val cb = controllerCompat
                val looper2 = looper
                val callback = MediaControllerCompat.Callback.b_2(cb, looper2)
                callback.a = true
                controllerCompat.b = callback
                val br = token.a

                br.a.registerCallback(controllerCompat.a, handler)
                val callbacks = br.b
                // Holds the br.b lock so the br.e check and the br.d or br.c update happen as one
                // step.
                synchronized(callbacks) {
                    if (br.e.a() != null) {
                        val mediaControllerImplApi21 = MediaControllerCompat.MediaControllerImplApi21.a_2(controllerCompat)
                        br.d[controllerCompat] = mediaControllerImplApi21
                        controllerCompat.c = mediaControllerImplApi21
                        try {
                            br.e.a().N0(mediaControllerImplApi21)
                            controllerCompat.g(
                                13,
                                null,
                                null
                            )
                        } catch (e: RemoteException) {
                            Log.e(
                                "MediaControllerCompat",
                                "Dead object in registerCallback.",
                                e
                            )
                        }
                    } else {
                        // Otherwise the callback is kept in br.c with no c value.
                        controllerCompat.c = null
                        br.c.add(controllerCompat)
                    }
                }
            }

            // controller is assigned only after the callback step above, and playing is set right
            // after.
            controller = token
            playingState.value = true

        }

        override fun b() {

            playingState.value = false
        }

        override fun c() {
            playingState.value = false

        }
    }

    inner class ControllerCallback : MediaControllerCompat.Callback() {

        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            // Missing metadata, or a null l, resets metadata to the placeholder, duration text to
            // unknown, and duration to 0.
            if (metadata?.b()?.l == null) {
                metadataFlow.value = PlaybackDefaults.EMPTY_METADATA
                durationTextFlow.value = context.getString(R.string.duration_unknown)
                durationFlow.value = 0L
            } else {
                metadataFlow.value = metadata
                // With a null s, metadata updates but both duration values keep what they held
                // before.
                metadata.b()?.s?.let { uri ->
                    val duration = l_2.k(context, uri)
                    // Any exception from the conversion or formatting falls back to unknown and 0.
                    try {
                        val tempLong = duration.toLong()
                        durationTextFlow.value = l_2.q(context, tempLong)
                        durationFlow.value = tempLong
                    } catch (e: Exception) {
                        durationTextFlow.value = context.getString(R.string.duration_unknown)
                        durationFlow.value = 0L
                        e.printStackTrace()
                    }
                }
            }

        }

        override fun onPlaybackStateChanged(state: PlaybackStateCompat) {
            // The state is published before any saving, whatever its value.
            playbackStateFlow.value = state

            // Only a STATE_NONE state stores lastPosition (taken from state.m) for the current
            // item.
            if (state.l == PlaybackStateCompat.STATE_NONE) {
                Log.e("AudioServiceConnection", "updateInfo: ${metadataFlow.value?.b()?.l}")
                val songs = repository.getMusicList()
                val mediaId = metadataFlow.value?.b()?.l
                if (mediaId != null) {
                    // Ids are compared as strings; with no match nothing is saved.
                    val card = songs.find {
                        mediaId == it.id.toString()
                    }
                    card?.let {
                        val updated = it.copy(lastPosition = state.m)
                        // Fields are passed by position, so this order must match the MusicCardDto
                        // constructor.
                        player.saveMusicCard(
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

        override fun f(shuffleMode: Int) {
            shuffleModeState.value = shuffleMode
        }

        override fun d(repeatMode: Int) {
            repeatModeState.value = repeatMode
        }

        override fun onQueueChanged(queue: MutableList<MediaSessionCompat.QueueItem>?) {
            // A null queue is passed through unchanged.
            queueState.value = queue
        }

        override fun e() {
            // Reuses c(), which sets playing to false.
            connectionCallback.c()
        }

    }

}
