package player

import android.support.v4.media.session.PlaybackStateCompat
import com.fenleza.videosdownloader.R
import com.fenleza.videosdownloader.presentation.feature_player.PlayerActivity
import kotlinx.coroutines.flow.collectLatest
import android.view.View
import com.fenleza.videosdownloader.presentation.feature_list.MainViewModel.Companion.togglePlayback
import com.fenleza.videosdownloader.presentation.feature_list.common_bottom_action_sheet.media_list.BottomMediaItemList

/**
 * Follows the playback state: the play/pause button shows pause while playing or buffering.
 */
class PlaybackStateObserver(private val activity: PlayerActivity) {
    suspend operator fun invoke() {
        activity.viewModel.playbackState.collectLatest {
            val playing = it.state == PlaybackStateCompat.STATE_PLAYING || it.state == PlaybackStateCompat.STATE_BUFFERING
            activity.binding.playPause.setImageResource(if (playing) R.drawable.ic_round_pause_24 else R.drawable.ic_round_play_arrow_24)
        }
    }
}

/**
 * The player's play/pause button: pauses the current item while it plays, else plays it.
 */
class PlayPauseClickListener(private val activity: PlayerActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.viewModel.run { metadata.value?.description?.mediaId?.let { togglePlayback(it, true) } }
    }
}

/**
 * The player's next button: skips to the next item of the queue.
 */
class NextClickListener(private val activity: PlayerActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.viewModel.audioServiceConnectionRepo.getTransportControls().skipToNext()
    }
}

/**
 * The player's queue button: opens the queue sheet.
 */
class QueueClickListener(private val activity: PlayerActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        BottomMediaItemList().show(activity.supportFragmentManager, "PlayerActivity")
    }
}
