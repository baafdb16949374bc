/*
 * Runs audio playback as a media browser service that serves a library of music cards to browser
 * clients and to a media session. onCreate builds the session, publishes its token, and wires a
 * connector holding a playback preparer, a queue navigator and the injected player. Prepare
 * requests by uri, search query or media id go through playbackPreparerListener into
 * preparePlaylist. preparePlaylist stores the chosen list in musicList, which the queue navigator
 * later reads to describe queue entries. playerEventListener leaves foreground when playback is no
 * longer wanted and binds the notification to the player only while it buffers or is ready.
 */
package com.fenleza.videosdownloader.presentation.feature_player.foreground_service

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.util.Log
import androidx.media.MediaBrowserServiceCompat
import app.service.ServiceForegroundController

import com.fenleza.videosdownloader.domain.model.MusicCard

import javax.inject.Inject

import o5.l1_2
import o5.q
import o5.v0_2
import o5.y0_2

import repository.MusicListRepository
import service.BaseMusicService
import service.MusicNotificationManager
import util.MusicSearchUtils

class AudioPlayerService : BaseMusicService() {

    /**
     * Assigned in onCreate; touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mediaSessionConnector: t5.a_2
    var notificationController: MusicNotificationManager? = null

    @Inject
    lateinit var musicListLibraryRepo: MusicListRepository

    @Inject
    lateinit var exoPlayer: q

    lateinit var mediaSession: MediaSessionCompat
    /**
     * Last list handed to preparePlaylist; it stays null until the first prepare request.
     */
    var musicList: List<MusicCard>? = null

    var isForegroundService = false

    companion object {
        /**
         * Takes the playlist from listOfMusic, starting at musicItem's index and at
         * playBackPosition. For example, with a list [A, B, C] and musicItem B, the start index is
         * 1. musicList is set before the player calls, so the queue navigator sees the same list.
         */
        fun preparePlaylist(
            service: AudioPlayerService,
            listOfMusic: List<MusicCard>,
            musicItem: MusicCard,
            playWhenReady: Boolean,
            playBackPosition: Long
        ) {
            // Every caller in this class passes an element taken from listOfMusic itself, so the
            // index found here is never -1 for them.
            val itemIndexInList = listOfMusic.indexOf(musicItem)
            service.musicList = listOfMusic
            service.exoPlayer.s(playWhenReady)
            service.exoPlayer.stop()
            service.exoPlayer.k()

            service.exoPlayer.i(
                listOfMusic.map {
                    // Each card becomes one item carrying its title and its parsed uri, and the
                    // list order is kept, so the start index still points at musicItem.
                    v0_2.a_2().also { mediaItemsBuilder ->
                        mediaItemsBuilder.j = y0_2(
                            y0_2.a_2().also { metadataBuilder -> metadataBuilder.a = it.title }
                        )
                        mediaItemsBuilder.b = Uri.parse(it.uri)
                    }.a()
                }, itemIndexInList, playBackPosition
            )
            service.exoPlayer.L()
        }
    }

    override fun onCreate() {
        super.onCreate()

        // This is null when the package has no launch intent, and the session then gets no
        // activity. FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
        val sessionActivityPendingIntent =
            packageManager?.getLaunchIntentForPackage(packageName)?.let { sessionIntent ->
                PendingIntent.getActivity(
                    this,
                    0,
                    sessionIntent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
        mediaSession = MediaSessionCompat(this, "AudioPlayerService").apply {
            setSessionActivity(sessionActivityPendingIntent)
            isActive = true
            setFlags(
                MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or
                        MediaSessionCompat.FLAG_HANDLES_QUEUE_COMMANDS or
                        MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS
            )
        }

        // Publish the session token to connected browsers
        // The session token can be set only once, so a second assignment throws instead of
        // replacing the token that connected browsers already hold.
        setSessionToken(mediaSession.sessionToken)

        // Built after the session exists so it can be given the session token.
        notificationController =
            MusicNotificationManager(
                this,
                mediaSession.sessionToken,
                ServiceForegroundController(this)
            )
        mediaSessionConnector = t5.a_2(mediaSession)

        // Register the playback preparer with the connector
        val preparer: t5.a_2.e_2? = playbackPreparerListener
        val currentPreparer = mediaSessionConnector.j
        // The identity check leaves the connector alone when this preparer is already set.
        // Otherwise the old preparer is removed from d before the new one is added once.
        if (currentPreparer !== preparer) {
            if (currentPreparer != null) {
                mediaSessionConnector.d.remove(currentPreparer)
            }
            mediaSessionConnector.j = preparer
            if (preparer != null && !mediaSessionConnector.d.contains(preparer)) {
                mediaSessionConnector.d.add(preparer)
            }
            mediaSessionConnector.e()
        }

        // Register the queue navigator with the connector
        val queueNavigator = object : t5.b_2(mediaSession) {
            override fun n(player: l1_2, windowIndex: Int): MediaDescriptionCompat {
                // Only the songs of the list last handed to preparePlaylist, so window indexes match.
                val songs = musicListLibraryRepo.getMediaItems().filter { m -> musicList?.any { m.description.mediaId == it.id.toString() } != false }
                // A window index past the filtered list yields an empty description instead of
                // throwing.
                return if (windowIndex < songs.size) {
                    songs[windowIndex].description
                } else {
                    MediaDescriptionCompat.Builder().build()
                }
            }
        }
        val currentNavigator = mediaSessionConnector.k
        if (currentNavigator !== queueNavigator) {
            if (currentNavigator != null) {
                mediaSessionConnector.d.remove(currentNavigator)
            }
            mediaSessionConnector.k = queueNavigator
            if (!mediaSessionConnector.d.contains(queueNavigator)) {
                mediaSessionConnector.d.add(queueNavigator)
            }
        }

        // Attach the player to the connector
        val player: l1_2 = exoPlayer
        o7.a_2.b(player.I() === mediaSessionConnector.b)
        mediaSessionConnector.i?.e(mediaSessionConnector.c)
        mediaSessionConnector.i = player
        player.J(mediaSessionConnector.c)
        mediaSessionConnector.e()
        mediaSessionConnector.d()

        // Registered after the connector is attached, so foreground and notification handling
        // follow the same player.
        exoPlayer.J(playerEventListener)

        // The notification starts out bound to the player and is rebound or cleared later by
        // playerEventListener.
        notificationController?.let { it.notificationManager.b(exoPlayer) }

    }

    /**
     * The session is deactivated and released before the listener is removed from the player and
     * a() is called on it.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediaSession.apply {
            isActive = false
            // Release clears the callback first, so nothing reaches this service through the
            // session after it is destroyed.
            release()
        }
        exoPlayer.apply {
            e(playerEventListener)
            a()
        }
    }

    /**
     * Only the player is stopped when the task is swiped away; nothing here stops the service
     * itself.
     */
    override fun onTaskRemoved(intent: Intent?) {
        super.onTaskRemoved(intent)
        exoPlayer.stop()
    }

    /**
     * Every client gets the same root id, and onLoadChildren only serves children for that id; any
     * other parent id goes to result.detach().
     */
    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): MediaBrowserServiceCompat.BrowserRoot {
        return MediaBrowserServiceCompat.BrowserRoot("butterfly_music_player_root_id", null)
    }

    override fun onLoadChildren(
        parentId: String,
        result: MediaBrowserServiceCompat.Result<MutableList<MediaBrowserCompat.MediaItem>>
    ) {
        when (parentId) {
            "butterfly_music_player_root_id" -> {
                // The repository is read again on every load, so results reflect its current
                // contents.
                val resultSent = musicListLibraryRepo.getMediaItems()
                Log.e("AudioPlayerService", "onLoadChildren: ${resultSent.size}")
                // On an empty library, controllers get a NETWORK_FAILURE session event and the
                // browser gets a null result.
                if (resultSent.isNotEmpty()) {
                    // The description is rebuilt with the same fields plus the media uri read from
                    // the metadata's METADATA_KEY_MEDIA_URI.
                    val mediaItems = resultSent.map { mediaMetaData ->
                        val mediaUri = mediaMetaData.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI)
                        val mediaDescriptionCompat =
                            mediaMetaData.description.run {
                                MediaDescriptionCompat.Builder().setMediaId(mediaId).setTitle(title)
                                    .setSubtitle(subtitle).setDescription(description).setIconBitmap(iconBitmap)
                                    .setIconUri(iconUri).setMediaUri(Uri.parse(mediaUri)).build()
                            }
                        // Items are flagged only as playable, so browsers cannot open them as
                        // folders.
                        MediaBrowserCompat.MediaItem(
                            mediaDescriptionCompat,
                            MediaBrowserCompat.MediaItem.FLAG_PLAYABLE
                        )
                    }
                    result.sendResult(mediaItems.toMutableList())
                } else {
                    mediaSession.sendSessionEvent("NETWORK_FAILURE", null)
                    result.sendResult(null)
                }
            }
            else -> result.detach()
        }
    }

    /**
     * The e, k and m callbacks each look up a card in the repository and pass it, with its own
     * lastPosition, to preparePlaylist. A request that matches no card leaves the player
     * untouched.
     */
    val playbackPreparerListener =
        object : t5.a_2.e_2 {

            override fun e(uri: Uri, playWhenReady: Boolean) {
                val listOfMusic = musicListLibraryRepo.getMusicCards()
                // The stored uri string is parsed and compared as a Uri, so an exact string match
                // is needed.
                val itemToPlay = listOfMusic.firstOrNull { uri == Uri.parse(it.uri) }

                itemToPlay?.let {
                    preparePlaylist(
                        service = this@AudioPlayerService,
                        listOfMusic = listOfMusic,
                        musicItem = itemToPlay,
                        playWhenReady = playWhenReady,
                        playBackPosition = itemToPlay.lastPosition
                    )
                }
            }

            override fun k(query: String, playWhenReady: Boolean) {
                // Only the matching cards become the playlist, and playback starts at the first
                // match.
                val items = MusicSearchUtils.filterByQuery(query, musicListLibraryRepo.getMusicCards())
                if (items.isEmpty().not()) {
                    preparePlaylist(
                        service = this@AudioPlayerService,
                        listOfMusic = items,
                        musicItem = items[0],
                        playWhenReady = playWhenReady,
                        playBackPosition = items[0].lastPosition
                    )
                }
            }

            override fun m(mediaId: String, playWhenReady: Boolean) {
                val listOfMusic = musicListLibraryRepo.getMusicCards()
                // Matched against each card's mediaId field rather than its numeric id.
                val itemToPlay = listOfMusic.firstOrNull { mediaId == it.mediaId }

                itemToPlay?.let {
                    preparePlaylist(
                        service = this@AudioPlayerService,
                        listOfMusic = listOfMusic,
                        musicItem = itemToPlay,
                        playWhenReady = playWhenReady,
                        playBackPosition = itemToPlay.lastPosition
                    )
                }
            }

            // These callbacks are left empty, so the connector's calls to them have no effect.
            override fun h() {

            }

            override fun i() {

            }

            override fun l(player: l1_2, command: String) {

            }

        }

    val playerEventListener = object : l1_2.c_2 {
        override fun V(reason: Int) {}

        // stopForeground(false) drops foreground status but keeps the notification showing, and
        // isForegroundService is cleared along with it.
        override fun I(reason: Int, playWhenReady: Boolean) {
            if (!playWhenReady) {
                stopForeground(false)
                isForegroundService = false
            }
        }

        override fun L(playbackState: Int) {
            // The notification is bound to the player only while buffering or ready
            if (playbackState != l1_2.STATE_BUFFERING && playbackState != l1_2.STATE_READY) {
                // Any other state passes null to b, for example idle or ended.
                notificationController?.let { it.notificationManager.b(null) }
            } else {
                notificationController?.let { it.notificationManager.b(exoPlayer) }
            }
        }
    }
}
