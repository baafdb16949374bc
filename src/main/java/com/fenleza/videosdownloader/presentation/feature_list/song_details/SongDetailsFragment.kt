/*
 * Shows one music card from the navigation arguments: a thumbnail, the title in the toolbar, and
 * the location, album, artist, duration and size rows. Every view is looked up by ID in
 * onViewCreated, and a missing view throws with its resource name. Every row goes through
 * buildBoldLabel, which makes the label bold and leaves the value regular. Clicks on the FAB and
 * on toolbar navigation go to listener objects that receive this fragment.
 */
package com.fenleza.videosdownloader.presentation.feature_list.song_details

import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import utils.MediaTimeUtils
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.fenleza.videosdownloader.R
import com.fenleza.videosdownloader.presentation.feature_list.MainViewModel
import com.google.android.material.floatingactionbutton.FloatingActionButton
import format.TitleFormatter
import app.cards.CardAdapterBase
import songdetails.FabClickListener
import songdetails.HiltSongDetailsFragment
import songdetails.NavigationClickListener
import songdetails.SongDetailsFragmentArgs

class SongDetailsFragment :
    HiltSongDetailsFragment(R.layout.song_details_fragment) {

    /**
     * navArgs reads the fragment's arguments lazily, so the first access throws if the fragment
     * was opened without them.
     */
    private val args: SongDetailsFragmentArgs by navArgs()
    /**
     * viewModels() scopes this MainViewModel to the fragment, so it is a separate instance from
     * one scoped to the activity.
     */
    private val mainViewModel: MainViewModel by viewModels()

    companion object {
        const val DEFAULT_VALUE = 0
        // The bold span covers characters 0 until boldText.length. For example, "Album: " plus
        // "Pop" gives a 10-character string in which the first 7 characters are bold.
        // SPAN_EXCLUSIVE_EXCLUSIVE stops text inserted at either edge of the span from taking the
        // style.
        fun buildBoldLabel(boldText: String, regularText: String): SpannableString {
            val spannableString = SpannableString("$boldText$regularText")
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                boldText.length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return spannableString
        }
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each lookup throws a NullPointerException with the resource name instead of going on
        // with a null view, so a layout that lacks any of these IDs fails here.
        val album = view.findViewById<TextView>(R.id.album)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.album))
        val artist = view.findViewById<TextView>(R.id.artist)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.artist))
        val duration = view.findViewById<TextView>(R.id.duration)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.duration))
        val fab = view.findViewById<FloatingActionButton>(R.id.fab)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.fab))
        val path = view.findViewById<TextView>(R.id.path)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.path))
        val size = view.findViewById<TextView>(R.id.size)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.size))
        val thumbView = view.findViewById<ImageView>(R.id.thumb_view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.thumb_view))
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar))
        // This cast throws ClassCastException unless the root view of the layout is a
        // CoordinatorLayout.
        view as CoordinatorLayout

        fab.setOnClickListener(FabClickListener(0, this))

        CardAdapterBase.loadImage(args.musicCard.iconUri, thumbView, R.drawable.ic_music)
        // title.toString() turns a null title into the text "null"; the assignment below then
        // replaces this value.
        thumbView.contentDescription = args.musicCard.title.toString()
        toolbar.title = args.musicCard.title
        toolbar.setNavigationOnClickListener(NavigationClickListener(0, this))

        // This replaces the description set above, and a null title now falls back to the card's
        // uri.
        thumbView.contentDescription = args.musicCard.title ?: args.musicCard.uri
        // When the card has no path, the path view keeps whatever text the layout gives it.
        args.musicCard.path?.let {
            path.text = buildBoldLabel("${getString(R.string.location)}:", it)
        }

        // Album and artist go through toString, so a null value is shown as the text "null".
        album.text = buildBoldLabel("${getString(R.string.album)}: ",
            args.musicCard.album.toString())
        artist.text = buildBoldLabel("${getString(R.string.artist)}: ",
            args.musicCard.artist.toString())

        // Without a stored duration, the uri is parsed and passed with the context to
        // MediaTimeUtils.extractDurationText, and that result is formatted instead.
        if (args.musicCard.duration != null) {
            args.musicCard.duration?.let {
                duration.text = buildBoldLabel("${getString(R.string.duration)}: ",
                    TitleFormatter.formatDuration(it))
            }
        } else {
            duration.text = buildBoldLabel("${getString(R.string.duration)}: ",
                TitleFormatter.formatDuration(MediaTimeUtils.extractDurationText(requireContext(),
                    Uri.parse(args.musicCard.uri))))
        }
        // A null size leaves the size view with its layout text, the same as a missing path.
        args.musicCard.size?.let {
            size.text = buildBoldLabel("${getString(R.string.file_size)}: ",
                TitleFormatter.formatSize(it))
        }
    }
}
