/*
 * Rebuilds the artists list whenever the music flow emits, keeping one card per artist id sorted
 * by name, and stores the result in artistsState as a copy of the current artistsLiveData value.
 */
package app.artists

import androidx.lifecycle.viewModelScope
import app.sorting.ArtistNameComparator
import com.fenleza.videosdownloader.domain.model.MusicCard
import com.fenleza.videosdownloader.presentation.feature_list.home.tabs.artists.ArtistViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal fun ArtistViewModel.getArtist() {
    viewModelScope.launch {
        // collectLatest cancels an unfinished rebuild once a newer emission arrives.
        mediaSourceRepo.getMusicFlow().collectLatest {
            val list = artistsLiveData.value
            // Keep only the first card of each artist
            val arrayList = arrayListOf<MusicCard>().apply {
                it.forEach { track ->
                    val trackIndex = find { track.artistId == it.artistId }
                    if (trackIndex == null)
                        add(track)
                }
            }
            if (arrayList.isNotEmpty()) {
                // Lists with zero or one card skip sorting.
                if (arrayList.size > 1)
                    arrayList.sortWith(ArtistNameComparator())
            }
            artistsState.value = list.copy(
                artists = arrayList
            )
        }
    }
}
