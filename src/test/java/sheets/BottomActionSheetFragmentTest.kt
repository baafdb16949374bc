/*
 * Runs on a MainActivity started after an empty startHost and shows BottomActionSheetFragment with
 * a title and a callback. It checks that the title view shows the title, then clicks open on one
 * sheet and play all on a second. Both callbacks should arrive in that order, and no fragment
 * should remain under the "sheet" tag afterwards.
 */
package sheets

import android.view.View
import android.widget.TextView
import com.fenleza.videosdownloader.R
import com.fenleza.videosdownloader.presentation.feature_list.MainActivity
import com.fenleza.videosdownloader.presentation.idle
import com.fenleza.videosdownloader.presentation.startHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BottomActionSheetFragmentTest {
    @Test
    fun showsTheTitleAndCallsBackOpenAndPlayAll() {
        startHost()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val calls = mutableListOf<String>()
        // Each call builds and shows a new sheet with its fields set before show, idling so its
        // view exists before requireView.
        fun show() = BottomActionSheetFragment().apply {
            titleText = "Rock"
            sheetCallback = object : SheetCallback {
                override fun onOpen() { calls += "open" }
                override fun onPlayAll() { calls += "play all" }
            }
            show(activity.supportFragmentManager, "sheet")
            idle()
        }
        val sheet = show()
        assertEquals("Rock", sheet.requireView().requireViewById<TextView>(R.id.title).text.toString())
        sheet.requireView().requireViewById<View>(R.id.open).performClick()
        show().requireView().requireViewById<View>(R.id.play_all).performClick()
        idle()
        assertEquals(listOf("open", "play all"), calls)
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("sheet"))
    }
}
