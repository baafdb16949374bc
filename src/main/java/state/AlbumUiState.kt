package state

import com.fenleza.videosdownloader.domain.model.MusicCard

/** The album page's cards; null until they are loaded. */
data class AlbumUiState(val cards: List<MusicCard>?)
