package player

import com.fenleza.videosdownloader.presentation.feature_player.PlayerActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun PlayerActivity.observeMetadata() {
    viewModel.metadata.collectLatest { metadata ->
        binding.title.text = metadata?.description?.title
        // The album and artist views both show the description's subtitle.
        binding.album.text = metadata?.description?.subtitle
        // Skipped in layouts that lack this view.
        binding.artist?.text = metadata?.description?.subtitle
    }
}
