package g5

import androidx.core.content.ContextCompat
import com.fenleza.videosdownloader.R
import com.fenleza.videosdownloader.presentation.feature_player.PlayerActivity
import kotlinx.coroutines.flow.collectLatest

/**
 * This sets pendingDuration, while the repeat observer sets pendingPosition.
 */
suspend fun PlayerActivity.observeShuffleMode() {
    viewModel.shuffleMode.collectLatest { shuffleMode ->
        if (shuffleMode == 1) {
            binding.shuffleButton.setColorFilter(ContextCompat.getColor(this@observeShuffleMode, R.color.yellow))
            pendingDuration = 0
        } else {
            binding.shuffleButton.setColorFilter(ContextCompat.getColor(this@observeShuffleMode, R.color.white))
            pendingDuration = 1
        }
    }
}
