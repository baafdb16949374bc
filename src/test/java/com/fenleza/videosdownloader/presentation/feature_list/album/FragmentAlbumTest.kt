/*
 * Robolectric UI tests of the album, artist and genre list page, reached by navigating
 * MainActivity's nav host with a card and a SongType. The activity is built lazily after startHost
 * seeds three audio rows, so the first helper that touches nav, page or the list triggers that
 * setup. open navigates and lays out the page's RecyclerView so its view holders exist, and
 * sheetRow opens the first row's action sheet and taps one entry. Uncaught exceptions on the test
 * thread are collected, and the @After check fails the test if there were any.
 */
package com.fenleza.videosdownloader.presentation.feature_list.album

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.cards.CardAdapterBase
import app.media.AudioLocalDataSource
import app.media.SystemControllerShadow
import app.media.SystemSessionShadow
import app.media.SystemTransportShadow
import com.fenleza.videosdownloader.R
import com.fenleza.videosdownloader.domain.model.SongType
import com.fenleza.videosdownloader.presentation.feature_list.MainActivity
import com.fenleza.videosdownloader.presentation.idle
import com.fenleza.videosdownloader.presentation.startHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SystemSessionShadow::class, SystemControllerShadow::class, SystemTransportShadow::class])
class FragmentAlbumTest {
    private val activity by lazy {
        // Three shares AlbB with Two and ArtA with One, and its last two fields are empty, so it
        // joins the album and artist lists but not Two's genre list.
        startHost("audio\t1\tOne\t/m/a.mp3\taudio/mpeg\t2048\t61000\t10\tRock\tAlbA\tArtA\t5\tPop\t7",
            "audio\t2\tTwo\t/m/b.mp3\taudio/mpeg\t2048\t1000\t20\tJazz\tAlbB\tArtB\t6\tJazz\t8",
            "audio\t3\tThree\t/m/c.mp3\taudio/mpeg\t2048\t1000\t20\tJazz\tAlbB\tArtA\t5\t\t")
        // The rows have to be seeded before the activity is built, which the lazy block guarantees
        // by running startHost first.
        Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }
    private val nav by lazy { Navigation.findNavController(activity, R.id.nav_host_fragment_content_main) }
    /**
     * Queries the content resolver again on each call, so after a delete it shows the store as it
     * is then.
     */
    private fun songs() = AudioLocalDataSource(RuntimeEnvironment.getApplication().contentResolver).listAudioFiles()
    /**
     * Returns the fragment shown by the nav host, which is the current destination.
     */
    private fun page() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
        .childFragmentManager.primaryNavigationFragment!!

    private fun open(index: Int, type: SongType): RecyclerView {
        nav.navigate(R.id.fragmentAlbum, bundleOf("musicCard" to songs()[index], "songType" to type))
        // Idling lets the navigation and the page's list submission finish before the list is
        // read.
        idle()
        return list()
    }

    private fun list() = page().requireView().recycler(R.id.list_recycler)

    /**
     * Without a measure and a layout pass the RecyclerView binds no view holders, and row would
     * fail on a null holder.
     */
    private fun View.recycler(id: Int) = requireViewById<RecyclerView>(id).apply {
        measure(0, 0)
        layout(0, 0, 1000, 2000)
    }

    private val uncaught = mutableListOf<Throwable>()

    /**
     * Failures thrown inside posted callbacks would otherwise escape the assertions, so they are
     * recorded here and checked after the test.
     */
    @Before
    fun catchUncaught() = Thread.currentThread().setUncaughtExceptionHandler { _, e -> uncaught += e }

    @After
    fun noUncaughtExceptionOnTheMainThread() {
        // The handler is cleared before asserting, so a failure here does not leave it installed
        // for later tests.
        Thread.currentThread().uncaughtExceptionHandler = null
        assertEquals(emptyList<Throwable>(), uncaught)
    }

    /**
     * Reads the adapter's submitted list, not the bound views, so it includes rows that are off
     * screen.
     */
    private fun RecyclerView.titles() = (adapter as CardAdapterBase).currentList.map { it.title }
    private fun RecyclerView.row(i: Int) = findViewHolderForAdapterPosition(i)!!.itemView

    /**
     * The sheet is found in the activity's fragment manager under the tag FragmentAlbum, not in
     * the page's child manager.
     */
    private fun sheetRow(id: Int) {
        list().row(0).requireViewById<View>(R.id.more_img_btn).performClick()
        idle()
        (activity.supportFragmentManager.findFragmentByTag("FragmentAlbum") as DialogFragment).requireView()
            .requireViewById<View>(id).performClick()
        idle()
    }

    @Test
    fun listsTheCardsOfTheAlbumArtistOrGenre() {
        val albums = open(1, SongType.ALBUM)
        assertEquals(listOf("Two", "Three"), albums.titles())
        assertEquals(activity.getString(R.string.albums), page().requireView().requireViewById<Toolbar>(R.id.toolbar).title)
        // Two's 1000 ms duration shows as 0:01 in the album text view.
        assertEquals("0:01", albums.row(0).requireViewById<TextView>(R.id.album).text.toString())
        nav.popBackStack()
        assertEquals(listOf("One", "Three"), open(0, SongType.ARTIST).titles())
        nav.popBackStack()
        val genres = open(1, SongType.GENRE)
        assertEquals(listOf("Two"), genres.titles())
        // In the genre list, the genre name takes the place of the duration in that text view.
        assertEquals("Jazz", genres.row(0).requireViewById<TextView>(R.id.album).text.toString())
    }

    @Test
    fun tapPlaysAndTheSheetSharesDeletesAndOpensDetails() {
        // Row 0 of Two's album list is Two, so tapping it plays mediaId 2.
        open(1, SongType.ALBUM).row(0).performClick()
        idle()
        assertEquals("2", (page() as FragmentAlbum).viewModel.metadata.value?.description?.mediaId)

        sheetRow(R.id.share)
        // Sharing wraps a send intent in a chooser, and the song's uri is the inner intent's
        // EXTRA_STREAM.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(Uri.parse(songs()[1].uri), chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            .getParcelableExtra<Uri>(Intent.EXTRA_STREAM))

        sheetRow(R.id.delete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(listOf("One", "Three"), songs().map { it.title })
        assertEquals(listOf("Three"), list().titles())

        // Row 0 is now Three, so the details screen shows AlbB and Three's 1000 ms as 0:01.
        sheetRow(R.id.info)
        assertEquals(R.id.songDetailsFragment, nav.currentDestination!!.id)
        val details = page().requireView()
        assertEquals("Album: AlbB", details.requireViewById<TextView>(R.id.album).text.toString())
        assertEquals("Duration: 0:01", details.requireViewById<TextView>(R.id.duration).text.toString())
        details.requireViewById<View>(R.id.fab).performClick()
        idle()
        nav.popBackStack()
        idle()
        // After returning from the details screen, the album view model's state flow must have
        // exactly one collector, not one per recreated view.
        assertEquals(1, (page() as FragmentAlbum).viewModel.mutableState.subscriptionCount.value)

        nav.popBackStack(R.id.fragmentHome, false)
        idle()
        // The home screen's first tab fragment is found under the tag f0.
        val songsTab = page().childFragmentManager.findFragmentByTag("f0")!!.requireView().recycler(R.id.songs_recycler)
        // After the details fab was tapped, Three is the only songs-tab row with its playing
        // marker visible.
        assertEquals(listOf("Three"), songsTab.titles().filterIndexed { i, _ ->
            songsTab.row(i).requireViewById<View>(R.id.is_playing).visibility == View.VISIBLE })
    }
}
