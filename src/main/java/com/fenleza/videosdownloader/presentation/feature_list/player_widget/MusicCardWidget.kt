/*
 * Shows a compact now-playing card whose content comes entirely from flows on MainViewModel. When
 * the view is created, it looks up its child views and starts five collectors tied to the view
 * lifecycle. These collectors update the title, artwork, visibility, progress bar, "elapsed /
 * total" text and play/pause icon. The time text is rebuilt when either position or duration text
 * changes, and each collector reads the other flow's current value. Taps on the list button, the
 * play/pause button and the whole card go to actionsheet listeners, each built with 1 and this
 * fragment.
 */
package com.fenleza.videosdownloader.presentation.feature_list.player_widget

import actionsheet.MultiActionClickListener
import actionsheet.NavigateClickListener
import actionsheet.PlaybackClickListener
import android.os.Bundle
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import utils.MediaTimeUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.cards.CardAdapterBase
import base.BaseFragment
import com.fenleza.videosdownloader.R
import com.fenleza.videosdownloader.presentation.feature_list.MainViewModel
import kotlinx.coroutines.flow.collectLatest

class MusicCardWidget : BaseFragment(R.layout.music_card_widget) {

    /**
     * viewModels() scopes the model to this fragment and creates it lazily on first access.
     */
    private val viewModel : MainViewModel by viewModels()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Looks up a required child view and fails the way a view binding does when it is missing.
        fun <T : View> findRequiredView(id: Int): T =
            view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val cardView: FrameLayout = findRequiredView(R.id.card_view)
        val duration: TextView = findRequiredView(R.id.duration)
        val endLayout: ConstraintLayout = findRequiredView(R.id.endLayout)
        val guideline2: Guideline = findRequiredView(R.id.guideline2)
        val guideline3: Guideline = findRequiredView(R.id.guideline3)
        val guideline4: Guideline = findRequiredView(R.id.guideline4)
        val listItems: ImageButton = findRequiredView(R.id.list_items)
        val listLayout: ConstraintLayout = findRequiredView(R.id.listLayout)
        // The layout root is the card container itself, so the cast throws ClassCastException if
        // the root is not a RelativeLayout.
        val musicWidget: RelativeLayout = view as RelativeLayout
        val playPause: ImageButton = findRequiredView(R.id.play_pause)
        val progressBar: ProgressBar = findRequiredView(R.id.progressBar)
        val thumbView: ImageView = findRequiredView(R.id.thumb_view)
        val title: TextView = findRequiredView(R.id.title)

        listItems.setOnClickListener(MultiActionClickListener(1, this))

        // launchWhenStarted pauses collection while the view lifecycle is below STARTED and
        // cancels it when the view is destroyed, so no view is updated after onDestroyView.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            getMainViewModel().metadata.collectLatest {
                // The card is shown only for metadata with a non-empty media id. Null metadata, a
                // null description or an empty id all hide it with GONE, which also removes it
                // from layout.
                if (it?.description?.mediaId.isNullOrEmpty().not()) {
                    // The check above guarantees that it is non-null here.
                    title.text = it!!.description.title

                    musicWidget.visibility = View.VISIBLE

                    // Artwork loads only when an icon URI exists, with ic_music as the fallback;
                    // with no URI, thumbView keeps its previous image.
                    it.description.iconUri?.toString()?.let { iconUrl ->
                        CardAdapterBase.loadImage(iconUrl, thumbView, R.drawable.ic_music)
                    }
                } else {
                    musicWidget.visibility = View.GONE
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            getMainViewModel().duration.collectLatest {
                // max and progress share the position's unit, so a duration of 180000 and a
                // position of 90000 fill half the bar.
                progressBar.max = it.toInt()
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            getMainViewModel().durationText.collectLatest { durationText ->
                val currentPosition = getMainViewModel().positionState.value

                duration.text = String.format("%s / %s", MediaTimeUtils.formatElapsedTime(requireContext(), currentPosition), durationText)
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            getMainViewModel().positionState.collectLatest {
                val durationText = getMainViewModel().durationText.value

                duration.text = String.format("%s / %s", MediaTimeUtils.formatElapsedTime(requireContext(), it), durationText)

                progressBar.progress = it.toInt()
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            getMainViewModel().playbackState.collectLatest {

                // Buffering counts as playing, so the button offers pause while the player is
                // loading.
                if (it.state == PlaybackStateCompat.STATE_BUFFERING || it.state == PlaybackStateCompat.STATE_PLAYING) {
                    playPause.setImageResource(R.drawable.ic_round_pause_24)
                } else {
                    playPause.setImageResource(R.drawable.ic_round_play_arrow_24)
                }
            }
        }

        // The same id value 1 is passed to all three listeners, together with this fragment.
        playPause.setOnClickListener(PlaybackClickListener(1, this))

        musicWidget.setOnClickListener(NavigateClickListener(1, this))
    }

    fun getMainViewModel() : MainViewModel {
        return viewModel
    }
}
