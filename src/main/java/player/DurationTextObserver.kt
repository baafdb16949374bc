package player

import com.fenleza.videosdownloader.presentation.feature_player.PlayerActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun PlayerActivity.observeDurationText() {
    // Collects until the calling coroutine is cancelled; each text replaces the last.
    viewModel.durationText.collectLatest { durationText ->
        binding.duration.text = durationText
    }
}
