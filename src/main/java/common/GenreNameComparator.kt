package common

import com.fenleza.videosdownloader.domain.model.MusicCard

/**
 * Orders genre cards by genre name, ignoring case; cards without a genre come first.
 */
class GenreNameComparator : Comparator<MusicCard> {
    override fun compare(first: MusicCard, second: MusicCard): Int =
        compareValues(first.genre?.lowercase(), second.genre?.lowercase())
}
