package app.sorting

import com.fenleza.videosdownloader.domain.model.MusicCard

/**
 * Orders artist cards by artist name, ignoring case; cards without an artist come first.
 */
class ArtistNameComparator : Comparator<MusicCard> {
    override fun compare(first: MusicCard, second: MusicCard): Int =
        compareValues(first.artist?.lowercase(), second.artist?.lowercase())
}
