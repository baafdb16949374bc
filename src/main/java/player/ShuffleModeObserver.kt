/*
 * Tints the shuffle button yellow when the view model reports SHUFFLE_MODE_ALL and white
 * otherwise, and stores the opposite mode as the one to request next.
 */
package player

import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.content.ContextCompat
import com.fenleza.videosdownloader.R
import com.fenleza.videosdownloader.presentation.feature_player.PlayerActivity
import kotlinx.coroutines.flow.collectLatest

/**
 * This sets nextShuffleMode, while the repeat observer sets nextRepeatMode.
 */
suspend fun PlayerActivity.observeShuffleMode() {
    viewModel.shuffleMode.collectLatest { shuffleMode ->
        if (shuffleMode == PlaybackStateCompat.SHUFFLE_MODE_ALL) {
            binding.shuffle.setColorFilter(ContextCompat.getColor(this@observeShuffleMode, R.color.yellow))
            nextShuffleMode = PlaybackStateCompat.SHUFFLE_MODE_NONE
        } else {
            binding.shuffle.setColorFilter(ContextCompat.getColor(this@observeShuffleMode, R.color.white))
            // Any mode but SHUFFLE_MODE_ALL, not only NONE, lands here and flips to ALL next.
            nextShuffleMode = PlaybackStateCompat.SHUFFLE_MODE_ALL
        }
    }
}
