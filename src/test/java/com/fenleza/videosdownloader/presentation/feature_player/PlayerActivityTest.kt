/*
 * Robolectric tests of PlayerActivity connected to a real AudioPlayerService. start() loads
 * samples/media.tsv into MediaStoreProvider, creates the service and routes binds for its
 * component to that instance's binder, then builds the activity, reads the songs through
 * MusicLibraryAdapter and plays the second one. Idling the main looper after each click lets the
 * session callbacks update the view model's flows before the views and state are read. The tests
 * check the title, timing and seek labels, the play and skip buttons, share, queue and close, and
 * the repeat and shuffle modes with their icons and tints.
 */
package com.fenleza.videosdownloader.presentation.feature_player

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.MediaStore
import android.support.v4.media.session.PlaybackStateCompat
import android.widget.ImageButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.media.MediaBrowserServiceCompat
import androidx.core.content.ContextCompat
import com.fenleza.videosdownloader.R
import com.fenleza.videosdownloader.presentation.feature_list.MainViewModel.Companion.setQueueAndPlay
import com.fenleza.videosdownloader.presentation.feature_player.foreground_service.AudioPlayerService
import app.bridge.MusicLibraryAdapter
import app.media.AudioLocalDataSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import mediastore.MediaStoreProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import app.media.SystemControllerShadow
import app.media.SystemSessionShadow
import app.media.SystemTransportShadow
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SystemSessionShadow::class, SystemControllerShadow::class, SystemTransportShadow::class])
class PlayerActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs only the tasks already due, without moving the looper's clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The player screen with the sample's second song playing from the sample's list. */
    private fun start(): PlayerActivity {
        // The path is relative to the working directory the tests run from.
        System.setProperty("media.entries", File("samples/media.tsv").absolutePath)
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        val bind = Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)
        val service = Robolectric.buildService(AudioPlayerService::class.java, bind).create().get()
        // Any bindService for this component gets the binder onBind returned for the browser
        // service intent, so the activity's browser connects to the service created here.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, AudioPlayerService::class.java), service.onBind(bind))
        val activity = Robolectric.buildActivity(PlayerActivity::class.java).setup().get()
        // The connection has to finish before songs are queued through the view model.
        idle()
        // Takes only the first emission of the flow, which is enough for a fixed store.
        val songs = runBlocking { MusicLibraryAdapter(AudioLocalDataSource(app.contentResolver)).getMusicFlow().first() }
        // The device knows each file's length; the connection reads it from there.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, Uri.parse(songs[1].uri)), MediaMetadataRetriever.METADATA_KEY_DURATION, "198000")
        activity.viewModel.setQueueAndPlay(songs, songs[1])
        idle()
        return activity
    }

    private fun PlayerActivity.text(id: Int) = requireViewById<TextView>(id).text.toString()
    /**
     * Idles after each click so the state and views reflect the command.
     */
    private fun PlayerActivity.click(id: Int) = requireViewById<ImageButton>(id).performClick().also { idle() }
    /**
     * Gives the resource id the button's current drawable was created from, so icons compare by
     * id.
     */
    private fun PlayerActivity.icon(id: Int) = shadowOf(requireViewById<ImageButton>(id).drawable).createdFromResId

    @Test
    fun showsThePlayingSongAndItsControlsAct() {
        val activity = start()
        assertEquals("Slow River", activity.text(R.id.title))
        assertEquals("Blue Hours", activity.text(R.id.album))
        // 198000 ms is 198 s, which is 3 min 18 s, shown as 03:18.
        assertEquals("03:18", activity.text(R.id.duration))
        assertEquals("00:00", activity.text(R.id.position))
        val seekBar = activity.requireViewById<SeekBar>(R.id.seek_bar)
        val listener = shadowOf(seekBar).onSeekBarChangeListener
        // While tracking, a change reported as from the user only updates the label: 61000 ms
        // shows 01:01.
        listener.onStartTrackingTouch(seekBar)
        seekBar.progress = 61000
        listener.onProgressChanged(seekBar, 61000, true)
        assertEquals("01:01", activity.text(R.id.position))
        // The seek is sent only when tracking stops, after which the playback state position is
        // 61000.
        listener.onStopTrackingTouch(seekBar)
        idle()
        assertEquals(61000L, activity.viewModel.playbackState.value.position)
        activity.click(R.id.play_pause)
        assertEquals(PlaybackStateCompat.STATE_PAUSED, activity.viewModel.playbackState.value.state)
        // Once paused, the button shows the play icon.
        assertEquals(R.drawable.ic_round_play_arrow_24, activity.icon(R.id.play_pause))
        activity.click(R.id.next_song)
        assertEquals("Night Drive", activity.text(R.id.title))
        activity.click(R.id.prev_song)
        assertEquals("Slow River", activity.text(R.id.title))
        activity.click(R.id.share_song)
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)
        activity.click(R.id.queue_list)
        assertTrue(activity.supportFragmentManager.fragments.isNotEmpty())
        activity.click(R.id.close)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun repeatCyclesNoneAllOneAndShuffleToggles() {
        val activity = start()
        // Three clicks starting from no repeat cycle through ALL, ONE and then NONE.
        val modes = (1..3).map {
            activity.click(R.id.repeat)
            Triple(activity.viewModel.repeatMode.value, activity.icon(R.id.repeat), activity.requireViewById<ImageButton>(R.id.repeat).colorFilter)
        }
        assertEquals(listOf(PlaybackStateCompat.REPEAT_MODE_ALL, PlaybackStateCompat.REPEAT_MODE_ONE, PlaybackStateCompat.REPEAT_MODE_NONE), modes.map { it.first })
        assertEquals(listOf(R.drawable.ic_round_repeat_24, R.drawable.ic_round_repeat_one_24, R.drawable.ic_round_repeat_24), modes.map { it.second })
        // ALL and ONE share a tint that differs from NONE's, while the icons differ between ALL
        // and ONE.
        assertEquals(modes[0].third, modes[1].third)
        assertTrue(modes[0].third != modes[2].third)
        activity.click(R.id.shuffle)
        assertEquals(PlaybackStateCompat.SHUFFLE_MODE_ALL, activity.viewModel.shuffleMode.value)
        val on = activity.requireViewById<ImageButton>(R.id.shuffle).colorFilter
        activity.click(R.id.shuffle)
        assertEquals(PlaybackStateCompat.SHUFFLE_MODE_NONE, activity.viewModel.shuffleMode.value)
        // Shuffle toggles between ALL and NONE, and the button tint changes with it.
        assertTrue(on != activity.requireViewById<ImageButton>(R.id.shuffle).colorFilter)
    }
}
