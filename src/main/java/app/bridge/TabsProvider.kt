/*
 * Builds the main screen tabs, pairing a localized title from the held context with a new fragment
 * for each of songs, videos, albums and artists.
 */
package app.bridge

import com.fenleza.videosdownloader.R
import com.fenleza.videosdownloader.domain.model.FragmentTabs
import app.albums.AlbumsTabFragment
import app.artists.ArtistsTabFragment
import app.media.ContextHolder
import repository.TabsDataSourceRepo
import app.songs.SongsTabFragment
import app.videos.tab.VideosTabFragment

/**
 * Adaptador para proveer las pestañas existentes desde nuestro dominio.
 */
class TabsProvider(private val tabsSource: ContextHolder) : TabsDataSourceRepo {
    override fun getTabs(): List<FragmentTabs> {
        // Each call creates new fragment instances, never reusing those from an earlier call.
        val songTabs = FragmentTabs(
            tabsSource.context.getString(R.string.songs),
            SongsTabFragment()
        )
        val albumTabs = FragmentTabs(
            tabsSource.context.getString(R.string.albums),
            AlbumsTabFragment()
        )
        val artistsTabs = FragmentTabs(
            tabsSource.context.getString(R.string.artists),
            ArtistsTabFragment()
        )
        val videosTabs = FragmentTabs(
            tabsSource.context.getString(R.string.videos),
            VideosTabFragment()
        )

        // Callers receive songs, videos, albums, artists, an order that differs from the build
        // order.
        return listOf(songTabs, videosTabs, albumTabs, artistsTabs)
    }
}
