/*
 * A suspend function object that formats each value it receives with TitleFormatter.formatDuration
 * and writes the result into the item's dataSource view.
 */
package com.fenleza.videosdownloader.presentation.feature_list.album

import android.widget.TextView
import app.ui.MediaItemBinding
import format.TitleFormatter

internal class AlbumTitleSetter(private val binding: MediaItemBinding) :
    suspend (String) -> Unit {

    /**
     * The cast throws if dataSource is not a TextView.
     */
    override suspend fun invoke(value: String) {

        (binding.dataSource as TextView).text = TitleFormatter.formatDuration(value)

    }

}
