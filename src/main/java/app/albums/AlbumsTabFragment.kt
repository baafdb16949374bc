/*
 * Shows the albums tab as a grid with one card per album, switching between a loading indicator,
 * an empty view and the list according to the albums state in AlbumsViewModel. onViewCreated binds
 * the view and the adapter, then starts collecting that state for the life of the view. Tapping a
 * card's body navigates to the album's details, while its more button opens a bottom action sheet
 * whose choices are handled by AlbumCardActions. The binding is kept only between onViewCreated
 * and onDestroyView, so every use must allow for it being null.
 */
package app.albums

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.cards.CardAdapterBase
import app.ui.AlbumGridViewBinding
import com.fenleza.videosdownloader.R
import com.fenleza.videosdownloader.databinding.AlbumsTabBinding
import com.fenleza.videosdownloader.domain.model.MusicCard
import com.fenleza.videosdownloader.domain.model.SongType
import com.fenleza.videosdownloader.presentation.feature_list.home.tabs.albums.AlbumsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import navigation.HomeToAlbumAction
import sheets.BottomActionSheetFragment

@AndroidEntryPoint
class AlbumsTabFragment : BaseTabFragment() {

    /**
     * Set in onViewCreated and cleared in onDestroyView, so it is non-null only while the fragment
     * has a view.
     */
    private var binding: AlbumsTabBinding? = null

    /**
     * Public because AlbumCardActions reads it to start its load job in the view model's scope.
     */
    val viewModel: AlbumsViewModel by viewModels()

    private var adapter: AlbumsAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.albums_tab, container, false)

    companion object {
        /**
         * Navigates to the details screen of the album [card] belongs to.
         */
        fun openAlbum(@Suppress("SameParameterValue") albumsTabFragment: AlbumsTabFragment, card: MusicCard) {
            // requireView throws when the fragment has no view; the callers are click handlers on
            // rows of the live grid, so a view exists when they run.
            val navHostFragment = albumsTabFragment.requireView().findNavController()
            navHostFragment.navigate(
                HomeToAlbumAction(
                    card,
                    SongType.ALBUM
                )
            )
        }
    }

    /**
     * Clearing the binding lets the destroyed view hierarchy be released; later state saves then
     * return early.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    override fun onSaveInstanceState(outState: Bundle) {
        // Once the view is gone there is no recycler whose scroll position could be saved, so
        // nothing is written.
        val bnd = binding ?: return
        bnd.albumsRecycler.layoutManager?.also {
            // The layout manager's own state, such as its scroll position, is stored under this
            // key.
            outState.putParcelable("save_albums_recycler_layout_manager", it.onSaveInstanceState())
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val bnd = AlbumsTabBinding.bind(view)
        binding = bnd
        adapter = AlbumsAdapter()
        bnd.albumsRecycler.adapter = adapter
        bindLiveData(bnd)
    }

    private fun bindLiveData(bnd: AlbumsTabBinding) {
        // Collection pauses while the fragment's view is below STARTED, so views are not updated
        // while it is stopped, and ends with the view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel
                .albumsLiveData
                .collect { albumsState ->
                    val songs = albumsState.songs
                    // A null list means loading has not finished; for example null shows the
                    // spinner, an empty list shows the empty view, and three albums show the grid.
                    if (songs != null) {
                        if (songs.isEmpty()) {
                            bnd.albumsEmptyView.visibility = View.VISIBLE
                            bnd.albumsRecycler.visibility = View.GONE
                            bnd.albumsPageLoading.visibility = View.GONE
                        } else {
                            bnd.albumsEmptyView.visibility = View.GONE
                            bnd.albumsRecycler.visibility = View.VISIBLE
                            bnd.albumsPageLoading.visibility = View.GONE
                            // The list is only submitted when it has items; on an empty result the
                            // adapter keeps its old rows, but the recycler is hidden.
                            adapter?.submitList(songs)
                        }
                    } else {
                        // Songs not loaded yet
                        bnd.albumsEmptyView.visibility = View.GONE
                        bnd.albumsRecycler.visibility = View.GONE
                        bnd.albumsPageLoading.visibility = View.VISIBLE
                    }
                }
        }
    }

    /**
     * An inner class, so its click listeners can pass the enclosing fragment to openAlbum and
     * AlbumCardActions and use its childFragmentManager.
     */
    internal inner class AlbumsAdapter : CardAdapterBase() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // The album_grid_view layout is bound through AlbumGridViewBinding, so it must contain
            // every view used in onBindViewHolder.
            return CardViewHolder(
                AlbumGridViewBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.album_grid_view, parent, false
                    )
                ).rootView
            )
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val music = getItem(position)
            // Binding is done again on each call, so every view reference comes from the row being
            // bound at this position.
            val bnd = AlbumGridViewBinding.bind(holder.itemView)
            // The view named album shows the artist, with "<Unknown>" when the artist is null; the
            // album name goes into title.
            bnd.album.text = music.artist ?: "<Unknown>"
            bnd.moreButton.setOnClickListener(ItemClickListener(music = music))
            bnd.contentLayout.setOnClickListener(GridItemClickListener(music = music))
            bnd.title.text = music.album
            bnd.thumbnail.contentDescription = music.album.toString()
            CardAdapterBase.loadImage(music.iconUri, bnd.thumbnail, R.drawable.ic_disc)
        }

        private inner class ItemClickListener(
            private val music: MusicCard,
        ) : View.OnClickListener {
            /**
             * The sheet is added to this fragment's childFragmentManager under the tag
             * "AlbumsTab", and its title is the album name.
             */
            override fun onClick(view: View) {
                // Shows the action sheet for this album.
                BottomActionSheetFragment().apply { titleText = music.album; sheetCallback = AlbumCardActions(this@AlbumsTabFragment, music) }.show(
                    childFragmentManager, "AlbumsTab"
                )
            }
        }

        private inner class GridItemClickListener(
            private val music: MusicCard,
        ) : View.OnClickListener {
            override fun onClick(v: View?) {
                // Tapping the card body opens the album directly, the same navigation as the
                // sheet's open action.
                openAlbum(this@AlbumsTabFragment, music)
            }
        }
    }

}
