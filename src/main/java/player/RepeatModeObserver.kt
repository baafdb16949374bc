/*
 * Restyles the repeat button for each repeat mode the view model emits, and stores in the
 * activity's nextRepeatMode the mode that follows the one shown. Because collectLatest suspends
 * for as long as the flow keeps running, this call needs its own coroutine.
 */
package player

import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.content.ContextCompat
import com.fenleza.videosdownloader.R
import com.fenleza.videosdownloader.presentation.feature_player.PlayerActivity
import kotlinx.coroutines.flow.collectLatest

/**
 * Modes other than REPEAT_MODE_ONE or REPEAT_MODE_ALL take the white tint.
 */
suspend fun PlayerActivity.observeRepeatMode() {
    viewModel.repeatMode.collectLatest { repeatMode ->
        when (repeatMode) {
            // All and one share the yellow tint, and only the drawable tells them apart.
            PlaybackStateCompat.REPEAT_MODE_ALL -> {
                binding.repeat.setImageResource(R.drawable.ic_round_repeat_24)
                binding.repeat.setColorFilter(ContextCompat.getColor(this@observeRepeatMode, R.color.yellow))
                nextRepeatMode = PlaybackStateCompat.REPEAT_MODE_ONE
            }

            PlaybackStateCompat.REPEAT_MODE_ONE -> {
                binding.repeat.setImageResource(R.drawable.ic_round_repeat_one_24)
                binding.repeat.setColorFilter(ContextCompat.getColor(this@observeRepeatMode, R.color.yellow))
                // The branches store one, none and all in turn, so the stored value never equals
                // the mode shown.
                nextRepeatMode = PlaybackStateCompat.REPEAT_MODE_NONE
            }

            else -> {
                // Catches REPEAT_MODE_NONE and any other value, so from any mode not matched above
                // the stored next mode is all.
                binding.repeat.setImageResource(R.drawable.ic_round_repeat_24)
                binding.repeat.setColorFilter(ContextCompat.getColor(this@observeRepeatMode, R.color.white))
                nextRepeatMode = PlaybackStateCompat.REPEAT_MODE_ALL
            }
        }
    }
}
