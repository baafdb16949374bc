/*
 * Copies each list from the repository's video flow into the view model's videos state; run
 * suspends until that flow completes or its caller is cancelled.
 */
package app.videos.tab

import com.fenleza.videosdownloader.presentation.feature_list.home.tabs.videos.VideosViewModel
import kotlinx.coroutines.flow.collectLatest

class VideosLoadCoroutine(
    private val viewModel: VideosViewModel
) {

    suspend fun run() {
        viewModel.musicVideoSourceRepo.getVideos().collectLatest { music ->
            viewModel.videosState.value = viewModel.videos.value.copy(videos = music)
        }
    }
}
