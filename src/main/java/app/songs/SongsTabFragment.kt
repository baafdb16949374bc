/*
 * Shows a tab listing songs as cards, switching between empty, loading and list states and marking
 * the song that is currently playing. onViewCreated finds each required child view, wraps them in
 * a binding and attaches the adapter. It then collects the view model's metadata and, for each
 * metadata emission, its songs stream. Each song list feeds the adapter, the shuffle count and the
 * shuffle row's click listener. The binding exists only between onViewCreated and onDestroyView,
 * and rows open an action sheet through SongMoreClickListener.
 */
package app.songs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.fenleza.videosdownloader.R
import com.fenleza.videosdownloader.domain.model.MusicCard
import com.fenleza.videosdownloader.presentation.feature_list.home.tabs.songs.SongsViewModel
import app.cards.CardAdapterBase
import app.album.ActionClickListener
import app.album.SongClickListener
import app.ui.PlayingItemBinding
import app.ui.SongsTabBinding
import app.util.PlayingMark
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import actionsheet.BottomActionSheetOne

class SongsTabFragment : BaseFragment() {

    /**
     * Created anew in onViewCreated for each view, so it stays null until the first view is built.
     */
    private var adapter: SongsAdapter? = null
    val viewModel by viewModels<SongsViewModel>()
    /**
     * Holds the views found in onViewCreated; it is null before that and again after
     * onDestroyView.
     */
    var binding: SongsTabBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.songs_tab, container, false)


    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops the references to the destroyed views, which is why
        // onSaveInstanceState checks it for null.
        binding = null
    }

    /**
     * Saves the recycler's scroll state only when both a binding and a layout manager exist; with
     * no view, nothing is written.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        this.binding?.let {
            val layoutManager = it.songsRecycler.layoutManager
            if (layoutManager != null) {
                outState.putParcelable(
                    "save_songs_recycler_layout_manager",
                    layoutManager.onSaveInstanceState()
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Looks up a required child view and fails on the first one that is missing
        fun <T : View> requireChild(id: Int): T =
            view.findViewById<T>(id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        val imgForImg = requireChild<ImageView>(R.id.img_for_img)
        val listViewAdapter = requireChild<ConstraintLayout>(R.id.list_view_adapter)
        val shuffle = requireChild<ImageButton>(R.id.shuffle)
        val shuffleCount = requireChild<TextView>(R.id.shuffle_count)
        val shuffleText = requireChild<TextView>(R.id.shuffle_text)
        val shuffleView = requireChild<ConstraintLayout>(R.id.shuffle_view)
        val songsEmptyView = requireChild<ConstraintLayout>(R.id.songs_empty_view)
        val songsPageLoading = requireChild<ProgressBar>(R.id.songs_page_loading)
        val songsRecycler = requireChild<RecyclerView>(R.id.songs_recycler)
        val txtForEmpty = requireChild<TextView>(R.id.txt_for_empty)
        // Arguments are passed in the order SongsTabBinding's constructor takes them, and the cast
        // requires the layout's root to be a ConstraintLayout, else a ClassCastException is
        // thrown.
        binding = SongsTabBinding(
            shuffle, imgForImg, songsPageLoading, shuffleCount, shuffleText, txtForEmpty,
            view as ConstraintLayout, listViewAdapter, shuffleView, songsEmptyView, songsRecycler
        )
        adapter = SongsAdapter()
        binding!!.songsRecycler.adapter = adapter

        // The collection runs in the view lifecycle's scope, so it is cancelled when the view's
        // lifecycle ends.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.metadata.collectLatest { metadata ->
                val binding = this@SongsTabFragment.binding!!
                // Each metadata emission starts a songs collector that uses the metadata from that
                // emission; the next emission cancels it.
                coroutineScope {
                    viewModel.songsLiveData.collectLatest { playListModels ->
                        if (playListModels.songs != null) {
                            // A non-null but empty list means the songs have loaded and there are
                            // none, so the empty view replaces the list and the spinner.
                            if (playListModels.songs!!.isEmpty()) {
                                binding.songsEmptyView.visibility = View.VISIBLE
                                binding.listViewAdapter.visibility = View.GONE
                                binding.songsPageLoading.visibility = View.GONE
                            } else {
                                binding.songsEmptyView.visibility = View.GONE
                                binding.listViewAdapter.visibility = View.VISIBLE
                                binding.songsPageLoading.visibility = View.GONE
                                // With no media id in the current metadata, the list is shown
                                // unmarked.
                                val mediaId = metadata?.description?.mediaId
                                // The cards from PlayingMark.markPlaying, given the current media
                                // id, are what the adapter shows, and each row reads isPlaying
                                // from its card.
                                adapter?.submitList(
                                    if (mediaId != null)
                                        PlayingMark.markPlaying(mediaId, playListModels.songs!!)
                                    else playListModels.songs!!
                                )
                                // The count uses the full song list, so 12 songs show "(12)".
                                binding.shuffleCount.text =
                                    "(${playListModels.songs!!.size})"
                                // The listener is replaced on every non-empty emission, so a tap
                                // on the shuffle row always uses the latest playlist model.
                                binding.shuffleView.setOnClickListener(
                                    SongClickListener(
                                        1, this@SongsTabFragment,
                                        playListModels
                                    )
                                )
                            }
                        } else {
                            // A null song list is treated as still loading, so only the progress
                            // bar is shown.
                            binding.songsEmptyView.visibility = View.GONE
                            binding.listViewAdapter.visibility = View.GONE
                            binding.songsPageLoading.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    internal inner class SongsAdapter : CardAdapterBase() {

        /**
         * Rebinds from the item view on every call, and new listeners are made each time, so a
         * recycled row always acts on the card now at its position.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val card = getItem(position)
            val itemViewBinding = PlayingItemBinding.bind(holder.itemView)
            itemViewBinding.album.text = card.album
            itemViewBinding.moreButton.setOnClickListener(SongMoreClickListener(card, this@SongsTabFragment))
            itemViewBinding.contentLayout.setOnClickListener(ActionClickListener(1, this@SongsTabFragment, card))
            // Both visibilities are set so a recycled row never keeps the indicator of the card it
            // showed before.
            itemViewBinding.playingAnimation.visibility = if (card.isPlaying) View.VISIBLE else View.GONE
            itemViewBinding.title.text = card.title
            itemViewBinding.thumbnail.contentDescription = card.title.toString()
            // The ic_music drawable is passed along with the card's icon URI and the thumbnail
            // view.
            CardAdapterBase.loadImage(card.iconUri, itemViewBinding.thumbnail, R.drawable.ic_music)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = PlayingItemBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.song_item_layout, parent, false)
            )
            // The holder only wraps the row's root view, and onBindViewHolder reads the child
            // views again from it.
            return CardAdapterBase.CardViewHolder(binding.rootView)

        }
    }

    companion object {
        const val defaultPosition = 0
    }
}

/**
 * The song row's "more" button: opens the song's action sheet, which reports back to the tab.
 */
class SongMoreClickListener(private val card: MusicCard, private val fragment: SongsTabFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // A null title is shown as "<Unknown>". The sheet gets a SongActionHandler built from the
        // card and this fragment, and it is shown through the hosting activity's fragment manager.
        BottomActionSheetOne.Factory.newInstance(card, card.title ?: "<Unknown>", SongActionHandler(card, fragment))
            .show(fragment.requireActivity().supportFragmentManager, "TabFragmentSongs")
    }
}
