/*
 * Click handler for queue rows that reaches playback through the sheet's BottomListViewModel and
 * its service connection.
 */
package com.fenleza.videosdownloader.presentation.feature_list.common_bottom_action_sheet.media_list

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.fenleza.videosdownloader.domain.model.MusicCard

/** A queue row: plays that item of the queue. */
class QueueItemClickListener(private val sheet: BottomMediaItemList, private val item: MusicCard, position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // ViewModelProvider(sheet) gives the sheet-scoped instance; the item's media id goes to
        // playFromMediaId with no extras.
        ViewModelProvider(sheet).get(BottomListViewModel::class.java).audioServiceConnectionRepo
            .getTransportControls().playFromMediaId(item.mediaId, null)
    }
}
