package g5

import com.fenleza.videosdownloader.presentation.feature_player.PlayerActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun PlayerActivity.observeMetadata() {
    viewModel.metadata.collectLatest { metadata ->
        binding.metadataTitleView.text = metadata?.description?.title
        // The artist and subtitle views both show the description's subtitle.
        binding.metadataArtistView.text = metadata?.description?.subtitle
        // Skipped in layouts that lack this view.
        binding.metadataSubtitleView?.text = metadata?.description?.subtitle
    }
}
