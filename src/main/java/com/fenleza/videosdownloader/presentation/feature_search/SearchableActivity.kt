/*
 * Hosts a search screen over local music. Typed or submitted text goes to SearchableViewModel, and
 * its results flow is collected for the life of the activity by ListUpdateCollector, which toggles
 * the empty view and feeds searchAdapter. The adapter is an inner class so each row's more-options
 * and play listeners can receive this activity. searchAdapter is set in onCreate before collection
 * starts, because the collector reads it through the activity.
 */
package com.fenleza.videosdownloader.presentation.feature_search

import app.cards.CardAdapterBase
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import com.fenleza.videosdownloader.R
import app.ui.SearchBinding
import app.ui.PlayingItemBinding
import com.fenleza.videosdownloader.domain.model.MusicCard
import com.fenleza.videosdownloader.presentation.feature_list.MainViewModel
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import options.MoreOptionsListener

class SearchableActivity : BaseActivity() {


    private val viewModel by viewModels<SearchableViewModel>()
    private val mainViewModel by viewModels<MainViewModel>()

    /**
     * Public and nullable so ListUpdateCollector can reach it; while it is null the collector
     * skips submitting.
     */
    var searchAdapter: SearchResultsAdapter? = null
    private lateinit var binding: SearchBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SearchBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        searchAdapter = SearchResultsAdapter()
        binding.resultsList.adapter = searchAdapter
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.searchView.run {
            isIconified = false
            queryHint = getString(R.string.search_hint)
            // Keeps the search field expanded when its close button is pressed
            setOnCloseListener {
                true
            }

            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // An empty submitted query clears the adapter directly, bypassing the
                    // collector, so the empty view keeps its current visibility. Returning false
                    // lets the SearchView also run its default submit handling.
                    if (query == null) return false
                    if (query.isNotEmpty()) {
                        viewModel.searchQuery(query)
                    } else {
                        searchAdapter?.submitList(emptyList())
                    }
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    newText ?: return false
                    // Clearing the text emits nothing, so the last results stay on screen.
                    if (newText.isNotEmpty()) {
                        viewModel.searchQuery(newText)
                    }
                    return false
                }

            })
        }
        // The results flow is a shared flow with no replay, so emitAll never returns on its own
        // and only results emitted after this collection starts reach the screen. It stops when
        // the lifecycle scope is cancelled.
        lifecycleScope.launch {
            ListUpdateCollector(binding, this@SearchableActivity).emitAll(viewModel.results)
        }
    }
    inner class SearchResultsAdapter() : CardAdapterBase() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): CardAdapterBase.CardViewHolder {
            val view = PlayingItemBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.song_item_layout,
                    parent,
                    false
                )
            ).rootView

            return CardAdapterBase.CardViewHolder(view)
        }
        /**
         * Listeners are set again on every bind, so a recycled row acts on the card now at this
         * position.
         */
        override fun onBindViewHolder(holder: CardAdapterBase.CardViewHolder, position: Int) {
            val item = getItem(position)

            PlayingItemBinding.bind(holder.itemView).apply {
                this.album.text = item.album
                this.moreButton.setOnClickListener(MoreOptionsListener(item, this@SearchableActivity))
                this.contentLayout.setOnClickListener(PlayClickListener(item, this@SearchableActivity))
                this.playingAnimation.visibility = if(item.isPlaying) View.VISIBLE else View.GONE
                this.title.text = (item.title)
                this.thumbnail.contentDescription = item.title.toString()
                CardAdapterBase.loadImage(item.iconUri, this.thumbnail, R.drawable.ic_music)
            }
        }



    }
}
