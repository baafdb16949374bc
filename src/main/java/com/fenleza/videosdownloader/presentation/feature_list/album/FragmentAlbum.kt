/*
 * Shows the tracks for an artist, album or genre in a RecyclerView, choosing the toolbar title,
 * header icon and per-row details from the songType navigation argument. onViewCreated checks that
 * the layout's views exist, wraps them in a ListStateBinding, installs an AlbumAdapter and starts
 * collecting the view model's metadata while the view is started. The adapter draws each MusicCard
 * and gives click listeners the fragment. playFromCard copies the view model's current cards into
 * the music list repository before subscribing a play callback for the chosen card.
 */
package com.fenleza.videosdownloader.presentation.feature_list.album

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.album.ActionClickListener
import com.fenleza.videosdownloader.presentation.feature_list.album.AlbumItemLoader
import app.album.FragmentAlbumArgs
import app.album.HiltBaseFragment
import app.album.MediaItemPlayCallback
import app.album.MultiClickListener
import app.album.ObserveListCoroutine
import app.album.SongClickListener
import app.ui.ListStateBinding
import app.ui.MediaItemBinding
import app.ui.isPlaying
import app.ui.root
import app.ui.thumbView
import com.fenleza.videosdownloader.R
import com.fenleza.videosdownloader.domain.model.MusicCard
import com.fenleza.videosdownloader.domain.model.SongType
import dagger.hilt.android.AndroidEntryPoint
import app.cards.CardAdapterBase
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import format.TitleFormatter

@AndroidEntryPoint
class FragmentAlbum : HiltBaseFragment(R.layout.fragment_album) {
    /**
     * Set in onViewCreated and cleared in onDestroyView, so it never holds views of a destroyed
     * view hierarchy. The metadata collector reads it with !!.
     */
    private var binding: ListStateBinding? = null
    var adapter: AlbumAdapter? = null

    private val navArgs: FragmentAlbumArgs by navArgs()
    val viewModel: AagViewModel by viewModels()

    companion object {
        // Holds 0 for callers of this class.
        const val ZERO = 0
        @JvmStatic
        fun playFromCard(fragmentAlbum: FragmentAlbum, musicCard: MusicCard) {
            val cards = fragmentAlbum.viewModel.state.value.cards
            if (cards != null){
                with(fragmentAlbum.viewModel){
                    musicListLibraryRepo.setMusicCards(cards)
                    audioServiceConnectionRepo.subscribe(MediaItemPlayCallback(musicCard, true, this))
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves only the list's layout manager state under this key. If the view is already gone
        // and binding is null, nothing is written.
        binding?.let {
            val layoutManager = it.listRecycler.layoutManager
            if (layoutManager != null) {
                outState.putParcelable(
                    "save_alllist_recycler_layout_manager",
                    layoutManager.onSaveInstanceState()
                )
            }
        }
    }

    /**
     * Declared inner so that binding can read the fragment's navArgs and lifecycleScope.
     */
    inner class AlbumAdapter : CardAdapterBase() {

        /**
         * Every view type inflates the same artist_item_layout. The MediaItemBinding is used here
         * only to reach the root view.
         */
        override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): RecyclerView.ViewHolder {
            val binding = MediaItemBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.artist_item_layout, parent, false)
            )
            return CardViewHolder(binding.root)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val musicCard = getItem(position)
            // The item binding is rebuilt from the recycled itemView on every bind, rather than
            // being cached in the holder.
            val binding = MediaItemBinding.bind(holder.itemView)
            // songType selects the fallback icon and the secondary text. ARTIST shows the album
            // name, ALBUM shows the duration and GENRE shows the genre, or "<Unknown>" when it is
            // null.
            when (navArgs.songType) {
                SongType.ARTIST ->{
                    // Artwork is loaded from iconUri only when the card has a path. Otherwise the
                    // placeholder is set directly without calling loadImage.
                    if (musicCard.path != null){
                        CardAdapterBase.loadImage(
                            musicCard.iconUri,
                            binding.thumbView,
                            R.drawable.ic_headphone
                        )
                    }else{
                        binding.thumbView.setImageResource(R.drawable.ic_headphone)
                    }
                    (binding.dataSource as TextView).text = musicCard.album
                }
                SongType.ALBUM ->{
                    if (musicCard.path != null){
                        CardAdapterBase.loadImage(
                            musicCard.iconUri,
                            binding.thumbView,
                            R.drawable.ic_disc
                        )
                    }else{
                        binding.thumbView.setImageResource(R.drawable.ic_disc)
                    }
                    // A known duration is formatted at once. A missing one is filled in by
                    // AlbumItemLoader, launched in the fragment's own lifecycleScope rather than
                    // the view's scope, so it is cancelled only when the fragment is destroyed.
                    if (musicCard.duration != null){
                        (binding.dataSource as TextView).text = TitleFormatter.formatDuration(musicCard.duration)
                    }else{
                        lifecycleScope.launch(
                            block = { AlbumItemLoader(this@FragmentAlbum, card = musicCard, binding = binding).load() }
                        )
                    }
                }
                SongType.GENRE -> {
                    if (musicCard.path != null){
                        CardAdapterBase.loadImage(
                            musicCard.iconUri,
                            binding.thumbView,
                            R.drawable.ic_music
                        )
                    }else{
                        binding.thumbView.setImageResource(R.drawable.ic_music)
                    }
                    (binding.dataSource as TextView).text = musicCard.genre ?: "<Unknown>"
                }
            }
            // The playing indicator follows the card's isPlaying flag each time the row is bound.
            binding.isPlaying.apply { isVisible = musicCard.isPlaying }
            (binding.uri as View).setOnClickListener(ActionClickListener(0, this@FragmentAlbum, musicCard))
            (binding.converter as View).setOnClickListener(SongClickListener(0, musicCard, this@FragmentAlbum))
            (binding.retryPolicy as TextView).text = musicCard.title
            binding.thumbView.apply { contentDescription = musicCard.artist.toString() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each required child is looked up by id, and a missing one throws a NullPointerException
        // naming its resource. img_for_img, shuffle, shuffle_text and txt_for_empty are checked
        // for presence but are not kept in the binding.
        val listStateBinding = view.let {
            ViewBindings.findChildViewById<ImageView>(it, R.id.img_for_img)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(R.id.img_for_img)
                    )
                )
            val emptyView = ViewBindings.findChildViewById<ConstraintLayout>(it, R.id.list_empty_view)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(R.id.list_empty_view)
                    )
                )
            val progress = ViewBindings.findChildViewById<ProgressBar>(it, R.id.list_page_loading)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(R.id.list_page_loading)
                    )
                )
            val list = ViewBindings.findChildViewById<RecyclerView>(it, R.id.list_recycler)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(R.id.list_recycler)
                    )
                )
            val adapter = ViewBindings.findChildViewById<ConstraintLayout>(it, R.id.list_view_adapter)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(R.id.list_view_adapter)
                    )
                )
            ViewBindings.findChildViewById<ImageButton>(it, R.id.shuffle)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(R.id.shuffle)
                    )
                )
            val shuffleCount = ViewBindings.findChildViewById<TextView>(it, R.id.shuffle_count)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(R.id.shuffle_count)
                    )
                )
            ViewBindings.findChildViewById<TextView>(it, R.id.shuffle_text)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(R.id.shuffle_text)
                    )
                )
            val shuffleView = ViewBindings.findChildViewById<ConstraintLayout>(it, R.id.shuffle_view)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(R.id.shuffle_view)
                    )
                )
            val thumbView = ViewBindings.findChildViewById<ImageView>(it, R.id.thumb_view)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(R.id.thumb_view)
                    )
                )
            val toolbar = ViewBindings.findChildViewById<Toolbar>(it, R.id.toolbar)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(R.id.toolbar)
                    )
                )
            ViewBindings.findChildViewById<TextView>(it, R.id.txt_for_empty)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(R.id.txt_for_empty)
                    )
                )
            // Throws ClassCastException if the root view is not a CoordinatorLayout.
            it as CoordinatorLayout
            ListStateBinding(
                emptyView,
                progress,
                list,
                adapter,
                shuffleCount,
                shuffleView,
                thumbView,
                toolbar
            )
        }
        binding = listStateBinding

        // These locals are what toolbar and thumbView refer to inside the with block below,
        // because locals take precedence over the binding's properties. The !! throws if either
        // view is absent.
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)!!
        val thumbView = view.findViewById<ImageView>(R.id.thumb_view)!!
        with(listStateBinding){
            toolbar.setNavigationOnClickListener(MultiClickListener(this@FragmentAlbum))
            // GENRE sets only the title and leaves the header image as it is in the layout.
            when (navArgs.songType){
                SongType.ALBUM -> {
                    toolbar.title = this@FragmentAlbum.getString(R.string.albums)
                    thumbView.setImageResource(R.drawable.ic_disc)
                }
                SongType.ARTIST -> {
                    toolbar.title = this@FragmentAlbum.getString(R.string.artists)
                    thumbView.setImageResource(R.drawable.ic_headphone)
                }
                SongType.GENRE -> {
                    toolbar.title = this@FragmentAlbum.getString(R.string.genre)
                }
            }
            // A new adapter is created each time the view is created, replacing the one from any
            // earlier view.
            this@FragmentAlbum.adapter = AlbumAdapter()
            listRecycler.adapter = this@FragmentAlbum.adapter
            // Collection runs only while the view lifecycle is at least started. collectLatest
            // cancels the handling of the previous metadata value when a new one arrives.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                viewModel.metadata.collectLatest {
                    // The view lifecycle's scope ends before onDestroyView clears binding, so the
                    // !! holds while this collector runs.
                    val currentBinding = this@FragmentAlbum.binding!!
                    // Each metadata value is handed to ObserveListCoroutine together with the
                    // current binding and the fragment. coroutineScope suspends until that work
                    // and its children finish, so collectLatest can cancel all of it at once.
                    coroutineScope(
                        ObserveListCoroutine(
                            metadata = it,
                            binding = currentBinding,
                            album = this@FragmentAlbum,
                        )
                    )
                }
            }
        }
    }
}
