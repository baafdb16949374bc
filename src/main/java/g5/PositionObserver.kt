package g5

import com.fenleza.videosdownloader.presentation.feature_player.PlayerActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun PlayerActivity.observePosition() {
    viewModel.position.collectLatest { position ->
        if (!isUserSeeking)
            return@collectLatest
        binding.positionView.text = formatTime(position)
        binding.seekBar.progress = position.toInt()
    }
}
