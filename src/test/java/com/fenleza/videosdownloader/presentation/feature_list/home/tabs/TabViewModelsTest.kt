/*
 * Checks how the home tab view models group and sort the media store. load writes a header and
 * rows to a temporary TSV file, points the media.entries system property at it, registers
 * MediaStoreProvider under MediaStore.AUTHORITY and wraps AudioLocalDataSource in a
 * MusicLibraryAdapter. The AudioBrowserRepository each view model needs is a dynamic proxy that
 * answers every call with a new MutableStateFlow holding null, so no playback state reaches the
 * tabs. Each tab's view model is built over the same adapter, and the test reads its first value.
 */
package com.fenleza.videosdownloader.presentation.feature_list.home.tabs

import android.provider.MediaStore
import app.bridge.MusicLibraryAdapter
import app.bridge.MusicPlaylistAdapter
import app.bridge.VideoLibraryAdapter
import app.media.AudioLocalDataSource
import app.media.MusicState
import app.media.VideoLocalDataSource
import com.fenleza.videosdownloader.presentation.feature_list.home.tabs.albums.AlbumsViewModel
import com.fenleza.videosdownloader.presentation.feature_list.home.tabs.artists.ArtistViewModel
import com.fenleza.videosdownloader.presentation.feature_list.home.tabs.genres.GenreViewModel
import com.fenleza.videosdownloader.presentation.feature_list.home.tabs.songs.SongsViewModel
import com.fenleza.videosdownloader.presentation.feature_list.home.tabs.videos.VideosViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import mediastore.MediaStoreProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import repository.AudioBrowserRepository
import java.io.File
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TabViewModelsTest {
    private val resolver = RuntimeEnvironment.getApplication().contentResolver
    /**
     * The handler ignores the method and its arguments: any call on the proxy returns a fresh flow
     * holding null.
     */
    private val audio = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AudioBrowserRepository::class.java)) { _, _, _ ->
        MutableStateFlow(null)
    } as AudioBrowserRepository

    private fun load(vararg rows: String): MusicLibraryAdapter {
        val file = File.createTempFile("media", ".tsv")
        // The columns are fixed by this header line, so each row must list its fields in the same
        // order, with empty fields for missing values.
        file.writeText((listOf("kind\t_id\ttitle\t_data\tmime_type\t_size\tduration\tbucket_id\tbucket_display_name\tdate_added\talbum_id\talbum\tartist\tartist_id\tgenre\tgenre_id") + rows).joinToString("\n"))
        // The property is set before the provider is registered, so the provider reads this file's
        // rows.
        System.setProperty("media.entries", file.path)
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        return MusicLibraryAdapter(AudioLocalDataSource(resolver))
    }

    @Test
    fun tabsGroupAndSortTheMediaStore() {
        // The songs' titles sort apart from their albums, artists and genres; Zed has none of these.
        val songs = load(
            "audio\t1\tHarbour Bells\t/m/a.mp3\taudio/mpeg\t1\t1000\t10\tSea\t1\t5\tSea Songs\tMira Vale\t6\tFolk\t7",
            "audio\t2\tSalt Wind\t/m/b.mp3\taudio/mpeg\t1\t1000\t10\tSea\t2\t5\tSea Songs\tMira Vale\t6\tFolk\t7",
            "audio\t3\tCopper Sky\t/m/c.mp3\taudio/mpeg\t1\t1000\t11\tDesert\t3\t8\tDesert Tapes\tOskar Dune\t8\tRock\t9",
            "audio\t4\tAsh Road\t/m/d.mp3\taudio/mpeg\t1\t1000\t11\tDesert\t4\t8\tDesert Tapes\tOskar Dune\t8\tRock\t9",
            "audio\t5\tZed\t/m/e.mp3\taudio/mpeg\t1\t1000\t12\tMisc\t5\t\t\t\t\t\t",
            "audio\t6\tBare\t/m/f.mp3\taudio/mpeg\t1\t1000\t\t\t\t\t\t\t\t\t",
            "video\t7\tClip\t/v/e.mp4\tvideo/mp4\t1\t1000\t20\tMovies\t4\t\t\t\t\t\t")
        // A playlist adapter over an empty MusicState, shared by every tab view model.
        val list = MusicPlaylistAdapter(MusicState())
        // Songs keep the store's id order, not title order, and the video row is left out.
        assertEquals(listOf("Harbour Bells", "Salt Wind", "Copper Sky", "Ash Road", "Zed", "Bare"),
            SongsViewModel(songs, list, audio).songsLiveData.value.songs!!.map { it.title })
        // Zed and Bare have no album, and together they give a single null group sorted ahead of
        // the named albums; the artist and genre tabs follow the same rule.
        assertEquals(listOf(null, "Desert Tapes", "Sea Songs"),
            AlbumsViewModel(songs, list, audio).albumsLiveData.value.songs!!.map { it.album })
        assertEquals(listOf(null, "Mira Vale", "Oskar Dune"),
            ArtistViewModel(songs, list, audio).artistsLiveData.value.artists!!.map { it.artist })
        assertEquals(listOf(null, "Folk", "Rock"),
            GenreViewModel(songs, list, audio).genresLiveData.value.genres!!.map { it.genre })
        // Only the one row whose kind is video reaches the videos tab.
        assertEquals(listOf("Clip"),
            VideosViewModel(VideoLibraryAdapter(VideoLocalDataSource(resolver)), list, audio).videos.value.videos!!.map { it.title })
    }

}
