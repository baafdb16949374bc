package app.util

import com.fenleza.videosdownloader.domain.model.MusicCard

/** Marks the card whose media id is [mediaId] as playing, and no other. */
object PlayingMark {
    @JvmStatic
    fun markPlaying(mediaId: String, cards: List<MusicCard>): List<MusicCard> =
        cards.map { it.copy(isPlaying = it.mediaId == mediaId) }
}
