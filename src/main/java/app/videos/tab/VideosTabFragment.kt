/*
 * Shows the videos list in one of three states (loading, empty or filled), driven by the view
 * model's videos flow. That flow is observed again under each current-metadata emission so the
 * playing row can be marked. The adapter binds each card's text, thumbnail and playing animation,
 * and sends row and more-button taps to listeners that call back into the fragment. playSong hands
 * the whole current list to the library repository before subscribing a playback callback for the
 * chosen card. The binding exists only between onViewCreated and onDestroyView.
 */
package app.videos.tab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.album.ItemClickListener
import app.cards.CardAdapterBase
import app.shuffle.ShuffleClick
import app.ui.FragmentVideosBinding
import app.ui.VideoItemLayoutBinding
import app.util.PlayingMark
import com.bumptech.glide.Glide
import com.fenleza.videosdownloader.R
import com.fenleza.videosdownloader.domain.model.MusicCard
import com.fenleza.videosdownloader.presentation.feature_list.home.tabs.videos.VideosViewModel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest

class VideosTabFragment : BaseFragment() {

    private var _binding: FragmentVideosBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView.
     */
    private val binding get() = _binding!!

    private var adapter: VideosAdapter? = null

    val viewModel by viewModels<VideosViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_videos, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment stops holding the destroyed view hierarchy; any later read of
        // binding then fails at once.
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Null-checked because state can be saved while no view exists; in that case nothing is
        // stored under the key.
        _binding?.videosRecycler?.layoutManager?.run {
            outState.putParcelable("save_videos_recycler_layout_manager", onSaveInstanceState())
        }
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        _binding = FragmentVideosBinding.bind(view)

        // A new adapter for each view, so a recreated view never shares one with the destroyed
        // recycler.
        adapter = VideosAdapter()
        binding.videosRecycler.adapter = adapter

        // Collection suspends while the view is below STARTED and is cancelled when the view is
        // destroyed, not when the fragment is.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.currentMetadata.collectLatest { metadata ->
                // The binding is taken once per metadata update and used by the list observer below
                val binding = this@VideosTabFragment.binding

                // The next metadata update cancels this list observer.
                coroutineScope {
                    viewModel.videos.collectLatest { result ->
                        result.videos.let { videos ->
                            when {
                                // A null list means the videos have not loaded yet, so only the
                                // loading indicator shows.
                                videos == null -> {
                                    binding.videosEmptyView.visibility = View.GONE
                                    binding.listViewAdapter.visibility = View.GONE
                                    binding.videosPageLoading.visibility = View.VISIBLE
                                }

                                // A loaded but empty list shows the empty view in place of the
                                // list.
                                videos.isEmpty() -> {
                                    binding.videosEmptyView.visibility = View.VISIBLE
                                    binding.listViewAdapter.visibility = View.GONE
                                    binding.videosPageLoading.visibility = View.GONE
                                }
                                else -> {
                                    binding.videosEmptyView.visibility = View.GONE
                                    binding.listViewAdapter.visibility = View.VISIBLE
                                    binding.videosPageLoading.visibility = View.GONE
                                    val mediaId = metadata?.description?.mediaId
                                    // Marks the current metadata's mediaId as playing when it has
                                    // one; otherwise the list is shown unmarked.
                                    adapter?.submitList(
                                        if (mediaId != null) PlayingMark.markPlaying(mediaId, videos)
                                        else videos
                                    )
                                    // The count is the list's size, so 10 videos show "(10)".
                                    binding.shuffleCount.text = "(${videos.size})"
                                    // Replaced on each non-empty emission, so shuffle uses the
                                    // most recent non-empty result.
                                    binding.shuffleView.setOnClickListener(
                                        ShuffleClick(this@VideosTabFragment, result)
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing while the list is still null. Otherwise the current list is stored in the
     * library repository before the playback callback is subscribed.
     */
    fun playSong(card: MusicCard) {
        viewModel.run {
            videos.value.videos?.let { list ->
                musicListLibraryRepo.setMusicCards(list)
                // Inside run, this is the view model, which the callback receives.
                audioServiceConnectionRepo.subscribe(CardPlaybackCallback(card, true, this))
            }
        }
    }

    /**
     * Inner, so the listeners it binds can reach the enclosing fragment.
     */
    inner class VideosAdapter : CardAdapterBase() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {

            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.video_item_layout, parent, false)

            val viewHolderBinding = VideoItemLayoutBinding.bind(view)
            // The holder keeps only the root view; the views are bound again in onBindViewHolder.
            return CardViewHolder(viewHolderBinding.root)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val card = getItem(position)

            // Binds again on each call instead of caching the binding in the holder.
            val viewHolderBinding = VideoItemLayoutBinding.bind(holder.itemView)
            viewHolderBinding.run {
                album.text = card.folderName
                moreButton.setOnClickListener(ItemClickListener(1, card, this@VideosTabFragment))
                contentLayout.setOnClickListener(PlayClickListener(this@VideosTabFragment, card))

                // Set on every bind, so a recycled row never keeps another card's animation.
                playingAnimation.visibility = if (card.isPlaying) View.VISIBLE else View.GONE
                title.text = card.title
                thumbnail.contentDescription = card.title.toString()

                val uri = card.uri
                // Glide loads the card's uri into the thumbnail and shows the music-video drawable
                // until the image arrives.
                Glide.with(thumbnail)
                    .load(uri)
                    .centerCrop()
                    .placeholder(
                        ContextCompat.getDrawable(
                            root.context,
                            R.drawable.ic_baseline_music_video_24
                        )
                    )
                    .into(thumbnail)
            }
        }
    }
}

/**
 * A video row's tap: plays its card.
 */
class PlayClickListener(private val fragment: VideosTabFragment, private val card: MusicCard) : View.OnClickListener {
    /**
     * Same path as a row tap in the adapter: the fragment plays the card.
     */
    override fun onClick(v: View) {
        fragment.playSong(card)
    }
}
