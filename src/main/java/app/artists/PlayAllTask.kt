package app.artists

import android.support.v4.media.MediaBrowserCompat
import androidx.lifecycle.viewModelScope
import com.fenleza.videosdownloader.domain.model.MusicCard
import com.fenleza.videosdownloader.presentation.feature_list.home.tabs.artists.ArtistViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal fun ArtistViewModel.playAll(item: MusicCard) {
    // Cancel a previous play-all request before starting a new one
    loadJob?.cancel()
    loadJob = viewModelScope.launch {
        // Each new emission cancels the previous block and replaces the queue with the latest
        // tracks.
        mediaSourceRepo.getMusicByArtist(item.artistId).collectLatest { tracks ->
            musicListLibraryRepo.setMusicCards(tracks)
            // Playback waits until the service delivers children; an empty tracks list plays
            // nothing.
            audioServiceConnectionRepo.subscribe(object : MediaBrowserCompat.SubscriptionCallback() {
                override fun onChildrenLoaded(
                    parentId: String,
                    children: MutableList<MediaBrowserCompat.MediaItem>
                ) {
                    // Start playback with the artist's first track once the queue is loaded
                    tracks.firstOrNull()?.let { audioServiceConnectionRepo.getTransportControls().playFromMediaId(it.mediaId, null) }
                }
            })
        }
    }
}
