/*
 * Drives MainActivity end to end under Robolectric, with the media store served from a sample file
 * and the playback service bound in process. start wires the store and the service and then builds
 * the activity. tab and list push a page and its RecyclerView through creation and layout so that
 * rows can be read or clicked, and idle drains the main looper after each step. The tests cover
 * the tabs, their lists and empty views, the mini player, navigation to the album page, a sheet
 * surviving recreation, collector counts and a delete that needs the user's consent.
 */
package com.fenleza.videosdownloader.presentation.feature_list

import android.app.Activity
import android.app.PendingIntent
import android.app.RecoverableSecurityException
import android.app.RemoteAction
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.media.MediaBrowserServiceCompat
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.fenleza.videosdownloader.R
import com.fenleza.videosdownloader.presentation.feature_player.PlayerActivity
import com.fenleza.videosdownloader.presentation.feature_search.SearchableActivity
import com.fenleza.videosdownloader.presentation.feature_player.foreground_service.AudioPlayerService
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import mediastore.MediaStoreProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import app.albums.AlbumsTabFragment
import app.media.SystemControllerShadow
import app.media.SystemSessionShadow
import app.media.SystemTransportShadow
import app.songs.SongsTabFragment
import app.videos.tab.VideosTabFragment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SystemSessionShadow::class, SystemControllerShadow::class, SystemTransportShadow::class])
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Song titles in the order the songs tab lists them; several tests pick rows by their index in
     * this order.
     */
    private val songs = listOf("Morning Light", "Slow River", "Night Drive", "Neon Rain", "Last Train")
    private lateinit var controller: ActivityController<MainActivity>

    /**
     * store lets a test swap in a provider with different delete behavior; sample false keeps only
     * the header line, so the store has no rows.
     */
    private fun start(sample: Boolean = true, store: Class<out ContentProvider> = MediaStoreProvider::class.java): MainActivity {
        val file = File.createTempFile("media", ".tsv")
        val lines = File("samples/media.tsv").readLines()
        file.writeText((if (sample) lines else lines.take(1)).joinToString("\n"))
        System.setProperty("media.entries", file.path)
        Robolectric.setupContentProvider(store, MediaStore.AUTHORITY)
        val bind = Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)
        val service = Robolectric.buildService(AudioPlayerService::class.java, bind).create().get()
        // Registers the service's binder so that a bindService call for AudioPlayerService returns
        // it, letting the activity's media browser connect in process.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, AudioPlayerService::class.java), service.onBind(bind))
        // setup runs create, start, resume and the visible step before the looper is drained.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        return controller.get().also { idle() }
    }

    /**
     * Runs the tasks queued on the main looper, including ones posted while draining; steps that
     * post work need this before their effects can be asserted.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Walks from the nav host to its first child fragment and then to the pager page, which
     * FragmentStateAdapter tags as f plus the item id; the lookup assumes item ids equal
     * positions.
     */
    private fun MainActivity.tabFragment(index: Int) = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
        .childFragmentManager.fragments[0].childFragmentManager.findFragmentByTag("f$index")!!

    private fun MainActivity.tab(index: Int): View {
        // Switching without smooth scroll and then idling makes the pager create the page fragment
        // before it is looked up.
        requireViewById<ViewPager2>(R.id.viewPager).setCurrentItem(index, false)
        idle()
        return tabFragment(index).requireView()
    }

    private fun View.list(id: Int): RecyclerView = requireViewById<RecyclerView>(id).also {
        // Measuring and laying out at a fixed 1080 by 4000 size binds the rows before they are
        // read; only rows that fit become children, so the tall height lets every sample row
        // appear.
        it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        it.layout(0, 0, 1080, 4000)
    }

    /**
     * Reads the text of the view with the given id in every child row, in child order.
     */
    private fun RecyclerView.texts(id: Int) = (0 until childCount).map { getChildAt(it).requireViewById<TextView>(id).text.toString() }

    @Test
    fun mainScreenShowsHomeTabsSongsAndTheUnpaidBanner() {
        val activity = start()
        val menu = activity.requireViewById<MaterialToolbar>(R.id.toolbar).menu
        assertTrue(menu.findItem(R.id.action_search).isVisible && menu.findItem(R.id.action_settings).isVisible)
        menu.performIdentifierAction(R.id.action_search, 0)
        assertEquals(SearchableActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // One child in the banner container goes with the non-premium state checked next.
        assertEquals(1, activity.requireViewById<FrameLayout>(R.id.adView).childCount)
        assertFalse(activity.sharedPrefsRepo.isPremium())
        val tabs = activity.requireViewById<TabLayout>(R.id.tabs)
        assertEquals(listOf(R.string.songs, R.string.videos, R.string.albums, R.string.artists).map(activity::getString),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val songsTab = activity.tab(0)
        assertEquals(songs, songsTab.list(R.id.songs_recycler).texts(R.id.title))
        // The shuffle row shows the song count in parentheses: five sample songs give (5).
        assertEquals("(5)", songsTab.requireViewById<TextView>(R.id.shuffle_count).text.toString())
    }

    @Test
    fun otherTabsShowTheirCards() {
        val activity = start()
        assertEquals(listOf("Beach Walk", "Concert Clip"), activity.tab(1).list(R.id.videos_recycler).texts(R.id.title))
        assertEquals(listOf("Blue Hours", "City Lines"), activity.tab(2).list(R.id.albums_recycler).texts(R.id.title))
        val artists = activity.tab(3).list(R.id.artists_recycler)
        assertEquals(listOf("Ana Rivers", "The Grid"), artists.texts(R.id.title))
        assertTrue(artists.texts(R.id.album).all { it.contains("Album") })
    }

    @Test
    fun aVideoSheetRecreatedWithItsActivitySharesTheVideoAsVideo() {
        start().tab(1).list(R.id.videos_recycler).getChildAt(0).requireViewById<View>(R.id.more_img_btn).performClick()
        idle()
        // Recreating the activity checks that the fragment manager restores the open sheet under
        // its tag and that it still holds its video.
        val activity = controller.recreate().get().also { idle() }
        val sheet = (activity.supportFragmentManager.findFragmentByTag("TabFragmentVideos") as DialogFragment).requireView()
        assertEquals("Beach Walk", sheet.requireViewById<TextView>(R.id.title).text.toString())
        sheet.requireViewById<View>(R.id.share).performClick()
        // The started intent wraps the share intent in EXTRA_INTENT, as Intent.createChooser does;
        // it carries the video MIME type and the content URI of video 6.
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("video/*", shared.type)
        assertEquals(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 6), shared.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }

    @Test
    fun eachListIsCollectedOnceAsTracksChangeAndAfterAPageVisit() {
        val activity = start()
        // Clicking three songs in turn changes the current track three times, yet the song list
        // keeps a single collector.
        listOf(0, 1, 2).forEach { activity.tab(0).list(R.id.songs_recycler).getChildAt(it).performClick(); idle() }
        assertEquals(1, (activity.tabFragment(0) as SongsTabFragment).viewModel.songsState.subscriptionCount.value)
        listOf(0, 1).forEach { activity.tab(1).list(R.id.videos_recycler).getChildAt(it).performClick(); idle() }
        assertEquals(1, (activity.tabFragment(1) as VideosTabFragment).viewModel.videosState.subscriptionCount.value)
        activity.tab(2).list(R.id.albums_recycler).getChildAt(0).performClick()
        idle()
        // Visiting the album page and popping back must leave the albums state with one collector,
        // not one per visit.
        Navigation.findNavController(activity, R.id.nav_host_fragment_content_main).popBackStack()
        idle()
        assertEquals(1, (activity.tabFragment(2) as AlbumsTabFragment).viewModel.albumsState.subscriptionCount.value)
    }

    @Test
    fun emptyMediaShowsEachEmptyView() {
        val activity = start(sample = false)
        // The views are listed in tab order, so the index from forEachIndexed is also the tab to
        // open.
        listOf(R.id.songs_empty_view, R.id.videos_empty_view, R.id.albums_empty_view, R.id.artists_empty_view)
            .forEachIndexed { index, id -> assertEquals(View.VISIBLE, activity.tab(index).requireViewById<View>(id).visibility) }
    }

    @Test
    fun tappingASongPlaysItInTheMiniPlayerAndTheCurrentOneOpensThePlayer() {
        val activity = start()
        val row = activity.tab(0).list(R.id.songs_recycler).getChildAt(2)
        row.performClick()
        idle()
        // Row 2 is Night Drive, the third title in songs; the pause icon shows that the tapped
        // song is playing.
        assertEquals("Night Drive", activity.requireViewById<View>(R.id.widget).requireViewById<TextView>(R.id.title).text.toString())
        val playPause = activity.requireViewById<View>(R.id.widget).requireViewById<ImageButton>(R.id.play_pause)
        assertEquals(R.drawable.ic_round_pause_24, shadowOf(playPause.drawable).createdFromResId)
        // The row is fetched again after the page is laid out anew; tapping the song that is
        // already current opens PlayerActivity.
        activity.tab(0).list(R.id.songs_recycler).getChildAt(2).performClick()
        assertEquals(PlayerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun miniPlayerButtonsAct() {
        val activity = start()
        activity.tab(0).list(R.id.songs_recycler).getChildAt(0).performClick()
        idle()
        val widget = activity.requireViewById<View>(R.id.widget)
        // Each play_pause click toggles: the first one pauses and shows the play icon, and the
        // second resumes and shows pause again.
        widget.requireViewById<ImageButton>(R.id.play_pause).performClick()
        idle()
        assertEquals(R.drawable.ic_round_play_arrow_24, shadowOf(widget.requireViewById<ImageButton>(R.id.play_pause).drawable).createdFromResId)
        widget.requireViewById<ImageButton>(R.id.play_pause).performClick()
        idle()
        assertEquals(R.drawable.ic_round_pause_24, shadowOf(widget.requireViewById<ImageButton>(R.id.play_pause).drawable).createdFromResId)
        widget.requireViewById<View>(R.id.list_items).performClick()
        idle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("MusicCardWidget") is com.fenleza.videosdownloader.presentation.feature_list.common_bottom_action_sheet.media_list.BottomMediaItemList)
        // The widget fragment's root view, not one of its buttons, is what opens PlayerActivity.
        activity.supportFragmentManager.findFragmentById(R.id.widget)!!.requireView().performClick()
        assertEquals(PlayerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun shuffleRowPlaysASongOfTheList() {
        val activity = start()
        // Only membership is checked, since the shuffled pick may be any of the five songs.
        activity.tab(0).requireViewById<View>(R.id.shuffle_view).performClick()
        idle()
        assertTrue(activity.requireViewById<View>(R.id.widget).requireViewById<TextView>(R.id.title).text.toString() in songs)
    }

    @Test
    fun openingAnAlbumOrArtistGoesToTheAlbumPageWithoutTheHomeMenu() {
        val activity = start()
        activity.tab(2).list(R.id.albums_recycler).getChildAt(0).performClick()
        idle()
        val nav = Navigation.findNavController(activity, R.id.nav_host_fragment_content_main)
        assertEquals(R.id.fragmentAlbum, nav.currentDestination!!.id)
        assertFalse(activity.requireViewById<MaterialToolbar>(R.id.toolbar).menu.findItem(R.id.action_search).isVisible)
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.appBarLayout2).visibility)
        // Popping back returns to the tabs, so the artists list can be opened from the same
        // activity.
        nav.popBackStack()
        idle()
        activity.tab(3).list(R.id.artists_recycler).getChildAt(0).performClick()
        idle()
        assertEquals(R.id.fragmentAlbum, nav.currentDestination!!.id)
    }

    @Test
    fun aDeleteTheStoreRefusesRunsAgainOnceTheUserAllowsIt() {
        val activity = start(store = AsksTheUserFirstProvider::class.java)
        // Runs the whole delete flow for the current first row: more button, sheet delete, dialog
        // confirm, then the user's answer delivered to the request the activity last launched
        // through an IntentSender.
        fun deleteFirstSong(answer: Int) {
            activity.tab(0).list(R.id.songs_recycler).getChildAt(0).requireViewById<View>(R.id.more_img_btn).performClick()
            idle()
            (activity.supportFragmentManager.findFragmentByTag("TabFragmentSongs") as DialogFragment).requireView()
                .requireViewById<View>(R.id.delete).performClick()
            idle()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idle()
            // Dispatching a result to that request code stands for the user's choice on the
            // consent screen.
            activity.activityResultRegistry.dispatchResult(shadowOf(activity).lastIntentSenderRequest.requestCode, answer, null)
            idle()
        }
        deleteFirstSong(Activity.RESULT_OK)
        // After consent, the retried delete removes Morning Light and the count drops to (4).
        assertEquals(songs.drop(1), activity.tab(0).list(R.id.songs_recycler).texts(R.id.title))
        assertEquals("(4)", activity.tab(0).requireViewById<TextView>(R.id.shuffle_count).text.toString())
        // The new first row is a different URI, so the provider refuses again, and a canceled
        // answer leaves the list as it was.
        deleteFirstSong(Activity.RESULT_CANCELED)
        assertEquals(songs.drop(1), activity.tab(0).list(R.id.songs_recycler).texts(R.id.title))
    }
}

/** The media store of a newer SDK for files the app did not create: each row's first delete needs the user's leave. */
class AsksTheUserFirstProvider : ContentProvider() {
    private val store = MediaStoreProvider()
    /**
     * Holds the URIs whose delete has been refused once; the set never shrinks, so later deletes
     * of these URIs pass through.
     */
    private val asked = mutableSetOf<Uri>()
    override fun onCreate() = store.onCreate()
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?) =
        store.query(uri, projection, selection, args, order)
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?): Int {
        // add returns true only for a URI not yet in the set, so each URI's first delete throws
        // and its next one reaches the store.
        if (asked.add(uri)) throw RecoverableSecurityException(SecurityException(), "Allow", RemoteAction(Icon.createWithData(ByteArray(1), 0, 1),
            "Allow", "Allow", PendingIntent.getActivity(context, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)))
        return store.delete(uri, selection, args)
    }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
