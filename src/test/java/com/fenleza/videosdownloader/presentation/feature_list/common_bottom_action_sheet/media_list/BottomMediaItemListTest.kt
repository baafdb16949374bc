/*
 * Robolectric test of BottomMediaItemList, the sheet that shows the current queue. It seeds two
 * audio rows with the same album, opens the album page from the first card and taps the second
 * row, so the queue holds both songs with Two playing. It then shows the sheet over the activity
 * and checks the titles and playing markers, that tapping a row switches playback and the header
 * title, and, through reflection, that the private mediaItems flow has exactly one collector.
 */
package com.fenleza.videosdownloader.presentation.feature_list.common_bottom_action_sheet.media_list

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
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
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SystemSessionShadow::class, SystemControllerShadow::class, SystemTransportShadow::class])
class BottomMediaItemListTest {
    @Test
    fun listsTheQueueWithThePlayingItemMarkedAndTapPlays() {
        // Both rows carry the same album fields, so the album page lists both.
        startHost("audio\t1\tOne\t/m/a.mp3\taudio/mpeg\t1\t1000\t10\tRock\tA\tX\t5\tPop\t7",
            "audio\t2\tTwo\t/m/b.mp3\taudio/mpeg\t1\t1000\t10\tRock\tA\tX\t5\tPop\t7")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val card = AudioLocalDataSource(RuntimeEnvironment.getApplication().contentResolver).listAudioFiles()[0]
        Navigation.findNavController(activity, R.id.nav_host_fragment_content_main)
            .navigate(R.id.fragmentAlbum, bundleOf("musicCard" to card, "songType" to SongType.ALBUM))
        idle()
        // Laying out the list binds view holders; without this the lookup below returns null.
        val album = activity.requireViewById<RecyclerView>(R.id.list_recycler).apply { measure(0, 0); layout(0, 0, 1000, 1000) }
        // Tapping position 1 plays Two, with the album's cards as the queue.
        album.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()

        val sheet = BottomMediaItemList()
        // Shown directly with the tag queue instead of through navigation.
        sheet.show(activity.supportFragmentManager, "queue")
        idle()
        val list = sheet.requireView().requireViewById<RecyclerView>(R.id.recyclerView).apply { measure(0, 0); layout(0, 0, 1000, 1000) }
        fun marked(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView.requireViewById<View>(R.id.is_playing).visibility
        assertEquals(listOf("One", "Two"), (list.adapter as CardAdapterBase).currentList.map { it.title })
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(marked(0), marked(1)))
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        // The provider returns the view model the sheet already created, because the sheet is its
        // owner.
        val viewModel = ViewModelProvider(sheet).get(BottomListViewModel::class.java)
        assertEquals("1", viewModel.audioServiceConnectionRepo.getMetadata().value?.description?.mediaId)
        assertEquals("One", sheet.requireView().requireViewById<TextView>(R.id.title).text.toString())
        // A second layout pass rebinds the rows after the playing item changed, so the markers
        // reflect card One.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(marked(0), marked(1)))
        // mediaItems is private, so its subscriber count can only be read through reflection.
        val queue = BottomListViewModel::class.java.getDeclaredField("mediaItems").apply { isAccessible = true }.get(viewModel)
        assertEquals(1, (queue as MutableStateFlow<*>).subscriptionCount.value)
    }
}
