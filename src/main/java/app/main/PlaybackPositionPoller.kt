/*
 * Suspends forever, estimating the playback position from the view model's playback state and
 * publishing it to positionFlow about every millisecond; it never returns normally.
 */
package app.main

import android.os.SystemClock
import android.support.v4.media.session.PlaybackStateCompat
import com.fenleza.videosdownloader.presentation.feature_list.MainViewModel
import kotlinx.coroutines.delay

suspend fun pollPlaybackPosition(viewModel: MainViewModel) {
    while (true) {
        val state = viewModel.playbackState.value
        val position = if (state.state == PlaybackStateCompat.STATE_PLAYING) {
            // While playing, the position is extrapolated: 500 ms elapsed at speed 2.0 from
            // position 1000 gives 2000.
            val timeDelta = SystemClock.elapsedRealtime() - state.lastPositionUpdateTime
            (timeDelta * state.playbackSpeed + state.position.toFloat()).toLong()
        } else {
            state.position
        }
        
        if (viewModel.positionFlow.value != position) {
            viewModel.positionFlow.value = position
        }
        delay(1L)
    }
}
