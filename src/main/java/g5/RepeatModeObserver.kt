package g5

import androidx.core.content.ContextCompat
import com.fenleza.videosdownloader.R
import com.fenleza.videosdownloader.presentation.feature_player.PlayerActivity
import kotlinx.coroutines.flow.collectLatest

/**
 * Values other than 1 or 2 take the white tint.
 */
suspend fun PlayerActivity.observeRepeatMode() {
    viewModel.repeatMode.collectLatest { repeatMode ->
        when (repeatMode) {
            // Same icon as the else branch; only the yellow tint differs.
            2 -> {
                binding.repeatButton.setImageResource(R.drawable.ic_round_repeat_24)
                binding.repeatButton.setColorFilter(ContextCompat.getColor(this@observeRepeatMode, R.color.yellow))
                pendingPosition = 1
            }

            1 -> {
                binding.repeatButton.setImageResource(R.drawable.ic_round_repeat_one_24)
                binding.repeatButton.setColorFilter(ContextCompat.getColor(this@observeRepeatMode, R.color.yellow))
                // The branches store 1, 0 and 2 in turn, so the stored value never equals the mode
                // shown.
                pendingPosition = 0
            }

            else -> {
                binding.repeatButton.setImageResource(R.drawable.ic_round_repeat_24)
                binding.repeatButton.setColorFilter(ContextCompat.getColor(this@observeRepeatMode, R.color.white))
                pendingPosition = 2
            }
        }
    }
}
