package player

import androidx.activity.l_2
import com.fenleza.videosdownloader.presentation.feature_player.PlayerActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun PlayerActivity.observePosition() {
    viewModel.positionState.collectLatest { position ->
        if (!followsPlayback)
            return@collectLatest
        binding.position.text = l_2.q(this, position)
        binding.seekBar.progress = position.toInt()
    }
}
