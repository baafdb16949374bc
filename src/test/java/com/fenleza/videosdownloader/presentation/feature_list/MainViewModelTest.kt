/*
 * Robolectric tests of MainViewModel over a PlaybackHost built from three cards, with the system
 * media session, controller and transport replaced by shadows. Each check idles the main looper
 * for 5 ms of virtual time, then reads the view model's playback state, metadata and polled
 * position. The first test saves a last song in prefs before building the view model, so
 * construction resumes that card; it then toggles playback and swaps in a new queue. The second
 * test clears the saved song and expects no playback and an untouched repository.
 */
package com.fenleza.videosdownloader.presentation.feature_list

import android.os.Looper
import android.support.v4.media.session.PlaybackStateCompat
import app.media.PlaybackHost
import com.fenleza.videosdownloader.MusicApp
import app.media.SystemControllerShadow
import app.media.SystemSessionShadow
import app.media.SystemTransportShadow
import app.media.card
import com.fenleza.videosdownloader.data.local.entity.MusicCardDto
import com.fenleza.videosdownloader.presentation.feature_list.MainViewModel.Companion.setQueueAndPlay
import com.fenleza.videosdownloader.presentation.feature_list.MainViewModel.Companion.togglePlayback
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SystemSessionShadow::class, SystemControllerShadow::class, SystemTransportShadow::class])
class MainViewModelTest {
    /**
     * Only the third card gets an explicit 300; the queue test expects playback to start there
     * when that card is chosen.
     */
    private val songs = listOf(card(1, "First"), card(2, "Second"), card(3, "Third", 300L))

    /**
     * The idle call runs queued main-looper work before anything is read; for example, a card
     * resumed at 1500 and still playing is expected at 1505, and a paused one at 1500.
     */
    private fun MainViewModel.assertState(state: Int, mediaId: String, position: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5))
        assertEquals(state, playbackState.value.state)
        assertEquals(mediaId, metadata.value?.description?.mediaId)
        // While playing, the poller moves the position on by the 5 ms that passed.
        assertEquals(position + if (state == PlaybackStateCompat.STATE_PLAYING) 5 else 0, positionState.value)
    }

    @Test
    fun resumesLastCardThenTogglesAndPlaysQueue() {
        val host = PlaybackHost(RuntimeEnvironment.getApplication() as MusicApp, songs)
        // Saved before the view model exists so that its constructor finds it; the uri is
        // songs[1]'s, and the 1500 in it is the position the next check expects.
        host.prefs.setLastSong(MusicCardDto(null, "Second", "/m/2.mp3", songs[1].uri, "audio/mpeg", "Music", "1", "1000",
            "10", 2, 1500L, 0, "1", 0L, 5, "Album", false, "Artist", "6", "Pop", "7", true, "2"))
        val viewModel = MainViewModel(host.repo, host.adapter, host.prefs)
        viewModel.assertState(PlaybackStateCompat.STATE_PLAYING, "2", 1500L)
        // Resuming narrows the repository to the single saved card instead of the host's three
        // songs.
        assertEquals(listOf("Second"), host.repo.getMusicCards().map { it.title })

        // The flag sent with the current mediaId picks the action: true pauses card 2 and false
        // resumes it, and the card does not change.
        viewModel.togglePlayback("2", true)
        viewModel.assertState(PlaybackStateCompat.STATE_PAUSED, "2", 1500L)
        viewModel.togglePlayback("2", false)
        viewModel.assertState(PlaybackStateCompat.STATE_PLAYING, "2", 1500L)

        // The repository then holds all three songs again, and playback starts on the third card
        // at its 300.
        viewModel.setQueueAndPlay(songs, songs[2])
        viewModel.assertState(PlaybackStateCompat.STATE_PLAYING, "3", 300L)
        assertEquals(3, host.repo.getMusicCards().size)
    }

    @Test
    fun withoutSavedCardNothingIsLoaded() {
        val host = PlaybackHost(RuntimeEnvironment.getApplication() as MusicApp, songs)
        // With null saved, the constructor has nothing to resume, so the state stays STATE_NONE.
        host.prefs.setLastSong(null)
        val viewModel = MainViewModel(host.repo, host.adapter, host.prefs)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5))
        assertEquals(PlaybackStateCompat.STATE_NONE, viewModel.playbackState.value.state)
        // Unlike the resume case, the repository keeps the host's full list.
        assertEquals(songs, host.repo.getMusicCards())
    }
}
