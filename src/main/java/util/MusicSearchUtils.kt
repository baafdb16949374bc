package util

import com.fenleza.videosdownloader.domain.model.MusicCard

object MusicSearchUtils {
    /** The cards whose title contains the query, ignoring case, in list order. */
    fun filterByQuery(query: String, cards: List<MusicCard>) =
        cards.filter { it.title?.contains(query, ignoreCase = true) == true }
}
