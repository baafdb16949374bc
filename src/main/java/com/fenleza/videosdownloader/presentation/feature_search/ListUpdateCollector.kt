/*
 * Turns each emitted result list into view state for the search screen, switching between the
 * empty view and the results list.
 */
package com.fenleza.videosdownloader.presentation.feature_search

import android.view.View
import app.ui.SearchBinding
import com.fenleza.videosdownloader.domain.model.MusicCard
import kotlinx.coroutines.flow.FlowCollector

class ListUpdateCollector(
    private val binding: SearchBinding,
    private val activity: SearchableActivity
) : FlowCollector<List<MusicCard>> {
    override suspend fun emit(value: List<MusicCard>) {
        // Only visibility changes here, so the adapter keeps its old items, which are hidden
        // rather than cleared.
        if (value.isEmpty()) {
            binding.emptyView.visibility = View.VISIBLE
            binding.resultsList.visibility = View.GONE
        } else {
            binding.emptyView.visibility = View.GONE
            binding.resultsList.visibility = View.VISIBLE
            activity.searchAdapter?.submitList(value)
        }
    }
}
