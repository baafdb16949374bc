package g5

import com.fenleza.videosdownloader.presentation.feature_player.PlayerActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun PlayerActivity.observeTitle() {
    // Collects until the calling coroutine is cancelled; each title replaces the last.
    viewModel.currentMediaId.collectLatest { title ->
        binding.titleView.text = title
    }
}
