package app.comparators

import com.fenleza.videosdownloader.domain.model.MusicCard

/**
 * Orders cards by title, ignoring case; cards without a title come first.
 */
class MusicCardComparator : Comparator<MusicCard> {
    override fun compare(first: MusicCard, second: MusicCard): Int =
        compareValues(first.title?.lowercase(), second.title?.lowercase())
}
