/*
 * Copies each emitted duration, converted with toInt, into the seek bar's maximum while collecting
 * suspends.
 */
package player

import com.fenleza.videosdownloader.presentation.feature_player.PlayerActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun PlayerActivity.observeDuration() {
    viewModel.duration.collectLatest { duration ->
        binding.seekBar.max = duration.toInt()
    }
}
