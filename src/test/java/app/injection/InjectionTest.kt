/*
 * Checks Hilt injection under Robolectric using the application class the manifest declares.
 * Activities and the welcome fragment must receive the very object the application holds as its
 * preferences repository. Each listed view model must come out of the activity's ViewModelProvider
 * as an instance of its own class. Activities are built through Robolectric's lifecycle
 * controller, so injection runs as part of a normal create.
 */
package app.injection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.fenleza.videosdownloader.MusicApp
import com.fenleza.videosdownloader.R
import com.fenleza.videosdownloader.presentation.feature_list.MainActivity
import com.fenleza.videosdownloader.presentation.feature_list.MainViewModel
import com.fenleza.videosdownloader.presentation.feature_list.album.AagViewModel
import com.fenleza.videosdownloader.presentation.feature_list.common_bottom_action_sheet.media_list.BottomListViewModel
import com.fenleza.videosdownloader.presentation.feature_list.common_bottom_action_sheet.sheet_one.BottomActionViewModel
import com.fenleza.videosdownloader.presentation.feature_list.home.tabs.albums.AlbumsViewModel
import com.fenleza.videosdownloader.presentation.feature_list.home.tabs.artists.ArtistViewModel
import com.fenleza.videosdownloader.presentation.feature_list.home.tabs.genres.GenreViewModel
import com.fenleza.videosdownloader.presentation.feature_list.home.tabs.songs.SongsViewModel
import com.fenleza.videosdownloader.presentation.feature_list.home.tabs.videos.VideosViewModel
import com.fenleza.videosdownloader.presentation.feature_permissions.PermissionActivity
import com.fenleza.videosdownloader.presentation.feature_permissions.welcome_screen.FragmentWelcomeScreen
import com.fenleza.videosdownloader.presentation.feature_search.SearchableViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InjectionTest {
    private val app get() = RuntimeEnvironment.getApplication() as MusicApp

    @Test
    fun mainActivityGetsTheAppsSingletonPreferences() {
        // create() is enough, because the activity's fields are injected during onCreate.
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        // assertSame rather than assertEquals: a second, equal instance would show the preferences
        // binding is not shared with the application.
        assertSame(app.sharedPrefsRepo, activity.sharedPrefsRepo)
    }

    @Test
    fun welcomeFragmentGetsTheAppsSingletonPreferences() {
        // setup() drives the activity through create, start, resume and visible, so the navigation
        // host has attached its start destination.
        val activity = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_initial) as NavHostFragment
        // The host's primary navigation fragment is read as the shown destination, and the cast
        // expects it to be the welcome screen.
        val welcome = host.childFragmentManager.primaryNavigationFragment as FragmentWelcomeScreen
        assertSame(app.sharedPrefsRepo, welcome.sharedPrefs)
    }

    @Test
    fun eachHiltViewModelComesOutOfTheFactoryUnderItsOwnKey() {
        val activity = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        // Scoped to the activity, so the view models live in its store and are made by its default
        // factory.
        val provider = ViewModelProvider(activity)
        listOf(AagViewModel::class, AlbumsViewModel::class, ArtistViewModel::class, BottomActionViewModel::class,
            BottomListViewModel::class, GenreViewModel::class, MainViewModel::class, SearchableViewModel::class,
            SongsViewModel::class, VideosViewModel::class).forEach {
            // provider[cls] stores each view model under a key built from its class name, so the
            // ten requests don't overwrite one another.
            val viewModel: ViewModel = provider[it.java]
            // Exact class equality catches a factory that returns a different type for a key.
            assertEquals(it.java, viewModel.javaClass)
        }
    }
}
