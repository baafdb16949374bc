/*
 * Click handler for a search result's more button that shows BottomActionSheetOne on the
 * activity's fragment manager under the tag "SearchableActivity".
 */
package options

import actionsheet.BottomActionSheetOne
import android.view.View
import com.fenleza.videosdownloader.domain.model.MusicCard
import com.fenleza.videosdownloader.presentation.feature_search.NoOpListener
import com.fenleza.videosdownloader.presentation.feature_search.SearchableActivity

/** Opens the song's action sheet over the search screen. */
class MoreOptionsListener(private val item: MusicCard, private val activity: SearchableActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A card with no title passes "<Unknown>" instead; the sheet gets a NoOpListener as its
        // listener.
        BottomActionSheetOne.Factory.newInstance(item, item.title ?: "<Unknown>", NoOpListener())
            .show(activity.supportFragmentManager, "SearchableActivity")
    }
}
