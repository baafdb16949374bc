package app.comparators

import com.fenleza.videosdownloader.domain.model.MusicCard

/**
 * Orders album cards by album name, ignoring case; cards without an album come first.
 */
class AlbumNameComparator : Comparator<MusicCard> {
    override fun compare(first: MusicCard, second: MusicCard): Int =
        compareValues(first.album?.lowercase(), second.album?.lowercase())
}
