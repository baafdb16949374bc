/*
 * Robolectric tests of AudioPlayerService through a PlaybackHost, which builds the service, a
 * browser connection, the adapter and prefs over a given card list. Commands go through the
 * adapter's transport controls, and after idling the test reads the adapter's state flows and the
 * service's exoPlayer. The tests cover browsing the children, playing by id, uri and search, skip,
 * seek, repeat, shuffle, pause and foreground status, saving the last position on task removal,
 * and the events sent for an empty list.
 */
package com.fenleza.videosdownloader.presentation.feature_player.foreground_service

import android.app.Notification
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import app.media.PlaybackHost
import com.fenleza.videosdownloader.MusicApp
import app.media.SystemControllerShadow
import app.media.SystemSessionShadow
import app.media.SystemTransportShadow
import app.media.card
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SystemSessionShadow::class, SystemControllerShadow::class, SystemTransportShadow::class])
class AudioPlayerServiceTest {
    /**
     * Second and Third carry 1500 and 300, which playFromMediaId and playFromUri resume from.
     */
    private val songs = listOf(card(1, "First"), card(2, "Second", 1500L), card(3, "Third", 300L))

    private fun host(cards: List<com.fenleza.videosdownloader.domain.model.MusicCard> = songs) =
        PlaybackHost(RuntimeEnvironment.getApplication() as MusicApp, cards)

    /**
     * songs[mediaId - 1] assumes the ids 1, 2 and 3 map to list positions 0, 1 and 2; the last
     * check confirms the player itself holds that song's uri.
     */
    private fun PlaybackHost.assertPlaying(mediaId: String, position: Long) {
        idle()
        assertEquals(PlaybackStateCompat.STATE_PLAYING, adapter.getPlaybackState().value.state)
        assertEquals(position, adapter.getPlaybackState().value.position)
        assertEquals(mediaId, adapter.getMetadata().value?.description?.mediaId)
        assertEquals(songs[mediaId.toInt() - 1].uri, service.exoPlayer.getCurrentMediaItem()?.uri.toString())
    }

    @Test
    fun browsesAndPlaysByMediaIdUriAndSearch() {
        val host = host()
        var children: List<MediaBrowserCompat.MediaItem> = emptyList()
        host.adapter.subscribe(object : MediaBrowserCompat.SubscriptionCallback() {
            override fun onChildrenLoaded(parentId: String, items: List<MediaBrowserCompat.MediaItem>) { children = items }
        })
        host.idle()
        // Every card comes back as a playable child, in list order.
        assertEquals(listOf("1", "2", "3"), children.map { it.mediaId })
        assertTrue(children.all { it.isPlayable })

        host.adapter.getTransportControls().playFromMediaId("2", null)
        host.assertPlaying("2", 1500L)
        assertTrue(host.adapter.getIsPlaying().value)
        // The uri alone selects Third, which resumes at its 300.
        host.adapter.getTransportControls().playFromUri(Uri.parse(songs[2].uri), null)
        host.assertPlaying("3", 300L)
        // Matching ignores case, so SECOND finds the card titled Second.
        host.adapter.getTransportControls().playFromSearch("SECOND", null)
        host.assertPlaying("2", 1500L)
        // An unknown id changes nothing: Second keeps playing at 1500.
        host.adapter.getTransportControls().playFromMediaId("99", null)
        host.assertPlaying("2", 1500L)
    }

    @Test
    fun transportControlsComeBackAsState() {
        val host = host()
        val controls = host.adapter.getTransportControls()
        controls.playFromMediaId("1", null)
        host.idle()
        // Playing puts the service in the foreground with a notification titled with the current
        // song.
        assertTrue(host.service.isForegroundService)
        assertEquals("First", shadowOf(host.service).lastForegroundNotification.extras.getString(Notification.EXTRA_TITLE))
        controls.skipToNext()
        // A skip starts the next card at 0, even though Second carries 1500.
        host.assertPlaying("2", 0L)
        controls.skipToPrevious()
        host.assertPlaying("1", 0L)
        controls.seekTo(4000L)
        host.assertPlaying("1", 4000L)
        controls.setRepeatMode(PlaybackStateCompat.REPEAT_MODE_ALL)
        controls.setShuffleMode(PlaybackStateCompat.SHUFFLE_MODE_ALL)
        controls.pause()
        host.idle()
        assertEquals(PlaybackStateCompat.STATE_PAUSED, host.adapter.getPlaybackState().value.state)
        // Pausing takes the service out of the foreground, while the repeat and shuffle modes set
        // before it come back through the adapter.
        assertFalse(host.service.isForegroundService)
        assertEquals(PlaybackStateCompat.REPEAT_MODE_ALL, host.adapter.getRepeatMode().value)
        assertEquals(PlaybackStateCompat.SHUFFLE_MODE_ALL, host.adapter.getShuffleMode().value)
    }

    @Test
    fun taskRemovalStopsAndSavesLastPosition() {
        val host = host()
        host.adapter.getTransportControls().playFromMediaId("3", null)
        host.adapter.getTransportControls().seekTo(7000L)
        host.idle()
        // Removing the task stops playback, so the state drops to STATE_NONE.
        host.service.onTaskRemoved(null)
        host.idle()
        assertEquals(PlaybackStateCompat.STATE_NONE, host.adapter.getPlaybackState().value.state)
        // Saves the card that was playing together with the position it had reached: Third at
        // 7000.
        assertEquals(songs[2].copy(lastPosition = 7000L).uri, host.prefs.getLastSong()?.uri)
        assertEquals(7000L, host.prefs.getLastSong()?.lastPosition)
    }

    @Test
    fun emptyListSendsNetworkFailureAndNullResult() {
        val host = host(emptyList())
        var event: String? = null
        var error: String? = null
        host.connection.controller!!.registerCallback(object : MediaControllerCompat.Callback() {
            override fun onSessionEvent(name: String, extras: Bundle?) { event = name }
        })
        host.adapter.subscribe(object : MediaBrowserCompat.SubscriptionCallback() {
            override fun onError(parentId: String) { error = parentId }
        })
        host.idle()
        // With no cards, the session sends a NETWORK_FAILURE event, and the root subscription
        // fails for the root id.
        assertEquals("NETWORK_FAILURE", event)
        assertEquals("butterfly_music_player_root_id", error)
    }
}
