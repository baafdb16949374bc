/*
 * Click handler for search results: passes the shown results and the tapped card to
 * MainViewModel's setQueueAndPlay.
 */
package com.fenleza.videosdownloader.presentation.feature_search

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.fenleza.videosdownloader.domain.model.MusicCard
import com.fenleza.videosdownloader.presentation.feature_list.MainViewModel
import com.fenleza.videosdownloader.presentation.feature_list.MainViewModel.Companion.setQueueAndPlay

/** Plays the tapped song, with the listed results as the queue. */
class PlayClickListener(private val item: MusicCard, private val activity: SearchableActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The activity-scoped view model; if searchAdapter is null, the queue is just the tapped
        // card instead of the listed results.
        ViewModelProvider(activity).get(MainViewModel::class.java)
            .setQueueAndPlay(activity.searchAdapter?.currentList ?: listOf(item), item)
    }
}
