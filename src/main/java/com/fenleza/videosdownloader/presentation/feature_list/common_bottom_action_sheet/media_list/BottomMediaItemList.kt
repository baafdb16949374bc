/*
 * Shows a bottom sheet with the current track's title above a list of media items, with the
 * playing item marked. onCreateView finds the list and title views and keeps them in ui.
 * onViewCreated reads ui, installs a MusicAdapter, then follows nowPlaying while the view is
 * started: each track sets the title and restarts collection of mediaItemsFlow. Since ui is set in
 * onCreateView and cleared in onDestroyView, it is only usable between those calls.
 */
package com.fenleza.videosdownloader.presentation.feature_list.common_bottom_action_sheet.media_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import app.ui.PlayingItemBinding
import app.cards.CardAdapterBase
import app.ui.InjectorImpl
import app.util.PlayingMark
import com.fenleza.videosdownloader.R

class BottomMediaItemList : BaseSheetFragment() {


    /**
     * Every row click passes the item and DEFAULT_POSITION to QueueItemClickListener.
     */
    private inner class MusicAdapter : CardAdapterBase() {
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = getItem(position)
            val binding = PlayingItemBinding.bind(holder.itemView)
            binding.title.text = item.title
            binding.contentLayout.setOnClickListener(QueueItemClickListener(this@BottomMediaItemList, item, DEFAULT_POSITION))
            // Only items whose isPlaying is true show the animation, so the list must come marked
            // from PlayingMark.
            binding.playingAnimation.visibility = if (item.isPlaying) View.VISIBLE else View.GONE
            binding.thumbnail.contentDescription = item.title.toString()
        }

        /**
         * The second argument is ignored, so every row uses the same layout, inflated without
         * attaching to the parent.
         */
        override fun onCreateViewHolder(parent: RecyclerView, pos: Int): RecyclerView.ViewHolder {
            return CardAdapterBase.CardViewHolder(
                PlayingItemBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.music_bottom_widget_item,
                    parent, false)).rootView)
        }

    }


    companion object {
        const val DEFAULT_POSITION = 0
    }


    private val viewModel: BottomListViewModel by viewModels()


    private var ui: InjectorImpl? = null
    private var adapter: MusicAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Binds the list and the title by hand; a missing view fails with its resource name
        val view = inflater.inflate(R.layout.music_bottom_widget, container, false)
        // id records which lookup is in progress so the exception names the first missing view: if
        // the list is found but the title is not, id is R.id.title.
        var id = R.id.recyclerView
        val recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView) as RecyclerView?
        if (recyclerView != null) {
            id = R.id.title
            val title = ViewBindings.findChildViewById(view, R.id.title) as TextView?
            if (title != null) {
                val root = view as ConstraintLayout
                ui = InjectorImpl(root, recyclerView, title)
                return root
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Needs onCreateView to have run, which either sets ui or throws.
        val binding = ui!!
        adapter = MusicAdapter()
        // The block runs only while the view lifecycle is at least started.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            (binding.host as RecyclerView).adapter = adapter
            viewModel.nowPlaying.collectLatest { metadata ->
                (binding.scope as TextView).text = metadata?.description?.title
                val listBinding = ui!!
                // Every new track starts another collection of the list, marked with its media id;
                // collectLatest cancels it when the next track arrives.
                coroutineScope {
                    // An empty list hides the list view instead of submitting it.
                    viewModel.mediaItemsFlow.collect { list ->
                        if (list.isEmpty()) {
                            (listBinding.host as RecyclerView).visibility = View.GONE
                        } else {
                            (listBinding.host as RecyclerView).visibility = View.VISIBLE
                            val mediaId =
                                metadata?.description?.mediaId
                            // Without a media id the list is submitted unmarked, so no row shows
                            // the animation.
                            adapter?.submitList(if (mediaId != null) PlayingMark.markPlaying(mediaId, list) else list)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone.
        ui = null
    }

}
