/*
 * Shows the artist tab: it looks up the layout's required views, wraps them in a ListBinding, and
 * collects the view model's artist stream to switch between a progress bar, an empty view and the
 * list. The inner ArtistsAdapter binds each row and attaches two listeners. ArtistClickListener on
 * the row's `converter` view opens a BottomActionSheetFragment. ArtistCardClickListener on the
 * `uri` view navigates through the companion's onArtistClicked. `binding` is set in onViewCreated
 * and cleared in onDestroyView, so it is non-null only while the view exists.
 */
package app.artists

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.fenleza.videosdownloader.R
import com.fenleza.videosdownloader.domain.model.MusicCard
import com.fenleza.videosdownloader.domain.model.SongType
import com.fenleza.videosdownloader.presentation.feature_list.home.tabs.artists.ArtistViewModel
import app.cards.CardAdapterBase
import app.cards.CardAdapterBase.CardViewHolder
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.ui.ListBinding
import app.ui.MediaItemBinding
import navigation.HomeToAlbumAction
import sheets.BottomActionSheetFragment

class ArtistsTabFragment : BaseFragment() {
    /**
     * Scoped to this fragment by viewModels(), so the same instance is reused across view
     * re-creation.
     */
    val viewModel: ArtistViewModel by viewModels()
    var adapter: ArtistsAdapter? = null
    var binding: ListBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.artists_tab, container, false)

    companion object {
        // requireView throws IllegalStateException when the fragment has no view, so this must run
        // only while the view exists.
        fun onArtistClicked(card: MusicCard, fragment: ArtistsTabFragment) {
            fragment.requireView().findNavController().navigate(
                HomeToAlbumAction(card, SongType.ARTIST)
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no references to views that have been destroyed.
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle)
    {
        // After onDestroyView the binding is null, so no layout manager state is written.
        val layoutManager = binding?.list?.layoutManager
        layoutManager?.let {
            outState.putParcelable(
                "save_artist_recycler_layout_manager",
                layoutManager.onSaveInstanceState()
            )
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // findViewById returns null when the ID is absent from the inflated layout, which is why
        // all five lookups are nullable and checked together.
        val emptyView: ConstraintLayout? = view.findViewById<ConstraintLayout>(R.id.artists_empty_view)
        val progress: ProgressBar? = view.findViewById<ProgressBar>(R.id.artists_page_loading)
        val recycler: RecyclerView? = view.findViewById(R.id.artists_recycler)
        val imageForEmpty: ImageView? = view.findViewById(R.id.img_for_img)
        val textForEmpty: TextView? = view.findViewById(R.id.txt_for_empty)
        if (emptyView == null || progress == null || recycler == null || imageForEmpty == null || textForEmpty == null) {
            // Report the first required view that is missing from the layout
            val missingId = when {
                emptyView == null -> R.id.artists_empty_view
                progress == null -> R.id.artists_page_loading
                recycler == null -> R.id.artists_recycler
                imageForEmpty == null -> R.id.img_for_img
                else -> R.id.txt_for_empty
            }
            throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(missingId))
            )
        }
        // The image and text views are only checked for presence; they are not kept in the
        // binding.
        val listBinding = ListBinding(emptyView, progress, recycler)
        binding = listBinding

        adapter = ArtistsAdapter()
        recycler.adapter = adapter

        // Collection runs only while the view lifecycle is at least STARTED and is cancelled when
        // the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.artistsLiveData.collectLatest { model ->
                val artists = model.artists
                // A null list means loading, so only the progress bar shows. An empty list shows
                // the empty view and skips submitList, so the adapter keeps its previous items,
                // which stay hidden.
                if (artists != null) {
                    if (artists.isEmpty()) {
                        listBinding.emptyView.isVisible = true
                        listBinding.list.isVisible = false
                        listBinding.progress.isVisible = false
                    } else {
                        listBinding.emptyView.isVisible = false
                        listBinding.list.isVisible = true
                        listBinding.progress.isVisible = false
                        adapter?.submitList(artists)
                    }
                } else {
                    listBinding.emptyView.isVisible = false
                    listBinding.list.isVisible = false
                    listBinding.progress.isVisible = true
                }
            }
        }
    }

    /**
     * Inner so rows can reach this@ArtistsTabFragment and its lifecycleScope.
     */
    inner class ArtistsAdapter : CardAdapterBase() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // The row's `uri` view becomes the holder's itemView. onBindViewHolder binds it again
            // to reach the same child views.
            val view =
                MediaItemBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.artist_item_layout, parent, false)
                ).uri as View

            return CardViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder creates only CardViewHolder instances.
            val cardViewHolder = holder as CardViewHolder
            val card = getItem(position)
            val binding = MediaItemBinding.bind(cardViewHolder.itemView)

            (binding.converter as View).setOnClickListener(
                ArtistClickListener(
                    card = (card as MusicCard),
                    fragment = this@ArtistsTabFragment
                )
            )

            (binding.uri as View).setOnClickListener(
                ArtistCardClickListener(
                    card = (card),
                    fragment = this@ArtistsTabFragment
                )
            )

            // Set name
            (binding.retryPolicy as TextView).text = card.artist
            (binding.config as ImageView).contentDescription = card.artist.toString()

            // ic_headphone is the placeholder passed with the card's icon URI.
            CardAdapterBase.loadImage(
                card.iconUri,
                binding.config as ImageView,
                R.drawable.ic_headphone
            )

            // Runs only for cards with an artistId. The job lives in the fragment's
            // lifecycleScope, so recycling the row does not cancel it.
            card.artistId?.let {
                lifecycleScope.launch {
                    loadArtistAlbums(
                        artistId = it,
                        holder = binding
                    )
                }
            }
        }
    }
}

/**
 * An artist row's "more" button: opens the common action sheet for the artist.
 */
class ArtistClickListener(private val card: MusicCard, private val fragment: ArtistsTabFragment) : View.OnClickListener {
    /**
     * The sheet is shown on the child fragment manager under the tag "ArtistsTab". Its callback
     * gets the same card and fragment.
     */
    override fun onClick(v: View) {
        BottomActionSheetFragment().apply { titleText = card.artist; sheetCallback = ArtistItemActions(card, fragment) }
            .show(fragment.childFragmentManager, "ArtistsTab")
    }
}

/**
 * An artist row's tap: opens the artist's page.
 */
class ArtistCardClickListener(private val card: MusicCard, private val fragment: ArtistsTabFragment) : View.OnClickListener {
    /**
     * Delegates to the companion, so navigation requires the fragment's view to exist.
     */
    override fun onClick(v: View) {
        ArtistsTabFragment.onArtistClicked(card, fragment)
    }
}
