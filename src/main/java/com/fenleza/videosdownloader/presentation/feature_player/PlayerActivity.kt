/*
 * Player screen that builds its view binding by hand and wires each control to a listener object
 * that receives this activity. Seven observer coroutines, tied to the STARTED state, keep the UI
 * in step with playback. The seek bar is handled inline. While the user drags, the position label
 * previews the drag point and followsPlayback is false. On release, the chosen progress goes to
 * the view model's transport controls as a seek.
 */
package com.fenleza.videosdownloader.presentation.feature_player

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.SeekBar
import android.widget.TextView
import utils.MediaTimeUtils
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.album.MultiClickListener
import app.settings.DialogClickListener
import app.ui.PlayerBinding
import com.airbnb.lottie.LottieAnimationView
import com.fenleza.videosdownloader.R
import com.fenleza.videosdownloader.presentation.feature_list.MainViewModel
import controls.PrevClickListener
import controls.ShareClickListener
import dagger.hilt.android.AndroidEntryPoint
import player.BasePlayerActivity
import player.observeDuration
import player.observeMetadata
import player.NextClickListener
import player.PlayPauseClickListener
import player.observePosition
import player.QueueClickListener
import player.PlaybackStateObserver
import player.observeRepeatMode
import player.observeShuffleMode
import player.observeDurationText
import player.RepeatClickListener

@AndroidEntryPoint
class PlayerActivity : BasePlayerActivity() {

    /**
     * Inflated on first read, which is setContentView in onCreate. A missing required view throws
     * a NullPointerException naming its resource; guideline3 to guideline5 are checked for
     * presence but not kept in the binding.
     */
    val binding: PlayerBinding by lazy {
        // Inflated with no parent and left unattached, so setContentView attaches the root itself.
        val v = layoutInflater.inflate(R.layout.activity_player, null, false)
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + v.resources.getResourceName(id))

        // Optional views (artist, frameLayout2, guideline6) are not checked for null
        val album = ViewBindings.findChildViewById(v, R.id.album) as TextView? ?: throw missingView(R.id.album)
        val artist = ViewBindings.findChildViewById(v, R.id.artist) as TextView?
        val close = ViewBindings.findChildViewById(v, R.id.close) as ImageButton? ?: throw missingView(R.id.close)
        val duration = ViewBindings.findChildViewById(v, R.id.duration) as TextView?
            ?: throw missingView(R.id.duration)
        val frameLayout2 = ViewBindings.findChildViewById(v, R.id.frameLayout2) as FrameLayout?
        ViewBindings.findChildViewById(v, R.id.guideline3) as Guideline? ?: throw missingView(R.id.guideline3)
        ViewBindings.findChildViewById(v, R.id.guideline4) as Guideline? ?: throw missingView(R.id.guideline4)
        ViewBindings.findChildViewById(v, R.id.guideline5) as Guideline? ?: throw missingView(R.id.guideline5)
        ViewBindings.findChildViewById(v, R.id.guideline6) as Guideline?
        val isPlaying = ViewBindings.findChildViewById(v, R.id.is_playing) as LottieAnimationView?
            ?: throw missingView(R.id.is_playing)
        val nextSong = ViewBindings.findChildViewById(v, R.id.next_song) as ImageButton?
            ?: throw missingView(R.id.next_song)
        val playPause = ViewBindings.findChildViewById(v, R.id.play_pause) as ImageButton?
            ?: throw missingView(R.id.play_pause)
        val position = ViewBindings.findChildViewById(v, R.id.position) as TextView?
            ?: throw missingView(R.id.position)
        val prevSong = ViewBindings.findChildViewById(v, R.id.prev_song) as ImageButton?
            ?: throw missingView(R.id.prev_song)
        val queueList = ViewBindings.findChildViewById(v, R.id.queue_list) as ImageButton?
            ?: throw missingView(R.id.queue_list)
        val repeat = ViewBindings.findChildViewById(v, R.id.repeat) as ImageButton?
            ?: throw missingView(R.id.repeat)
        val seekBar = ViewBindings.findChildViewById(v, R.id.seek_bar) as SeekBar?
            ?: throw missingView(R.id.seek_bar)
        val shareSong = ViewBindings.findChildViewById(v, R.id.share_song) as ImageButton?
            ?: throw missingView(R.id.share_song)
        val shuffle = ViewBindings.findChildViewById(v, R.id.shuffle) as ImageButton?
            ?: throw missingView(R.id.shuffle)
        val title = ViewBindings.findChildViewById(v, R.id.title) as TextView? ?: throw missingView(R.id.title)
        // The root is cast to ConstraintLayout here, so a layout with another root type fails with
        // a ClassCastException on first access.
        PlayerBinding(
            v as ConstraintLayout, album, artist, close, duration, frameLayout2, isPlaying, nextSong,
            playPause, position, prevSong, queueList, repeat, seekBar, shareSong, shuffle, title
        )
    }

    /**
     * Created lazily and scoped to this activity, so it is a separate instance from one obtained
     * in any other activity.
     */
    val viewModel: MainViewModel by viewModels()
    var nextRepeatMode = 0

    var nextShuffleMode = 0
    /**
     * Cleared when the user starts dragging the seek bar and set again once the drag's seek has
     * been sent.
     */
    var followsPlayback = true
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.queueList.setOnClickListener(QueueClickListener(this))
        binding.repeat.setOnClickListener(RepeatClickListener(1, this))
        binding.shuffle.setOnClickListener(MultiClickListener(2, this))
        binding.playPause.setOnClickListener(PlayPauseClickListener(this))
        binding.close.setOnClickListener(DialogClickListener(1, this))
        binding.nextSong.setOnClickListener(NextClickListener(this))
        binding.prevSong.setOnClickListener(PrevClickListener(1, this))
        binding.shareSong.setOnClickListener(ShareClickListener(1, this))

        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only user drags update the label, so during a drag the text previews the target
                // time; progress set from code does not touch the label here.
                if (fromUser) {
                    binding.position.text = MediaTimeUtils.formatElapsedTime(this@PlayerActivity, progress.toLong())
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                followsPlayback = false
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // If the callback gets a null seek bar, no seek is sent and followsPlayback stays
                // false.
                seekBar?.let {
                    val pos = it.progress.toLong()
                    // The progress value is sent unchanged as the seek position, so seek bar
                    // progress and playback position share one unit; progress 90000 seeks to
                    // position 90000.
                    viewModel.audioServiceConnectionRepo.getTransportControls().seekTo(pos)
                    followsPlayback = true
                }
            }
        })

        // Each block runs only while the activity is at least STARTED, is suspended when it stops,
        // and is cancelled on destroy. Separate coroutines keep one long-running observer from
        // blocking the others.
        lifecycleScope.launchWhenStarted { observeRepeatMode() }
        lifecycleScope.launchWhenStarted { observeShuffleMode() }
        lifecycleScope.launchWhenStarted { observePosition() }
        lifecycleScope.launchWhenStarted { observeDurationText() }
        lifecycleScope.launchWhenStarted { observeDuration() }
        lifecycleScope.launchWhenStarted { observeMetadata() }
        // Constructs the observer for this activity and calls its invoke operator inside the
        // coroutine.
        lifecycleScope.launchWhenStarted { PlaybackStateObserver(this@PlayerActivity)() }
    }

    companion object {
        const val UNUSED_INDEX = 0
    }
}
