/*
 * Seeds the host with three audio entries through startHost, then opens SearchableActivity under
 * Robolectric with the media session, controller and transport shadows and drives its search view.
 * A query should keep only entries whose title contains it in any case, in list order. A query
 * with no match should hide the list and show the empty view. Tapping a result should make
 * MainViewModel's metadata carry that entry's media id.
 */
package com.fenleza.videosdownloader.presentation.feature_search

import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import app.cards.CardAdapterBase
import com.fenleza.videosdownloader.presentation.feature_list.MainViewModel
import com.fenleza.videosdownloader.R
import com.fenleza.videosdownloader.presentation.idle
import com.fenleza.videosdownloader.presentation.startHost
import org.junit.Assert.assertEquals
import org.junit.Test
import app.media.SystemControllerShadow
import app.media.SystemSessionShadow
import app.media.SystemTransportShadow
import org.robolectric.annotation.Config
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SystemSessionShadow::class, SystemControllerShadow::class, SystemTransportShadow::class])
class SearchableActivityTest {
    @Test
    fun searchFiltersByTitleInAnyCaseAndTapPlays() {
        startHost("audio\t1\tMorning Song\t/m/a.mp3\taudio/mpeg\t1\t1000\t10\tMusic\tA\tX\t1\tPop\t1",
            "audio\t2\tEvening\t/m/b.mp3\taudio/mpeg\t1\t1000\t10\tMusic\tA\tX\t1\tPop\t1",
            "audio\t3\tSONG two\t/m/c.mp3\taudio/mpeg\t1\t1000\t10\tMusic\tA\tX\t1\tPop\t1")
        val activity = Robolectric.buildActivity(SearchableActivity::class.java).setup().get()
        val search = activity.requireViewById<SearchView>(R.id.custom_search_view)
        val list = activity.requireViewById<RecyclerView>(R.id.search_recycler)
        val empty = activity.requireViewById<View>(R.id.genres_empty_view)

        search.setQuery("sOnG", false)
        idle()
        assertEquals(listOf("Morning Song", "SONG two"), (list.adapter as CardAdapterBase).currentList.map { it.title })
        assertEquals(View.GONE, empty.visibility)

        // Submitting a query with no match must hide the list itself, not just leave it empty.
        search.setQuery("nothing", true)
        idle()
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals(View.GONE, list.visibility)

        search.setQuery("even", false)
        idle()
        // A RecyclerView makes no view holders until it is measured and laid out, so without these
        // two calls findViewHolderForAdapterPosition(0) gives null.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        // "even" leaves only "Evening", the entry whose second field is 2, so clicking it must set
        // media id "2".
        assertEquals("2", ViewModelProvider(activity).get(MainViewModel::class.java).metadata.value?.description?.mediaId)
    }
}
