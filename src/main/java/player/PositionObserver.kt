/*
 * Copies each playback position into the elapsed-time label and seek bar, unless followsPlayback
 * is false.
 */
package player

import utils.MediaTimeUtils
import com.fenleza.videosdownloader.presentation.feature_player.PlayerActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun PlayerActivity.observePosition() {
    viewModel.positionState.collectLatest { position ->
        if (!followsPlayback)
            // Skipped positions leave the label and bar as they were.
            return@collectLatest
        binding.position.text = MediaTimeUtils.formatElapsedTime(this, position)
        binding.seekBar.progress = position.toInt()
    }
}
