/*
 * Turns each emitted song list into one card per genreId, choosing the earliest in list order,
 * sorts those cards with GenreNameComparator and publishes them through genresState as a copy of
 * the current genresLiveData value.
 */
package app.genres

import com.fenleza.videosdownloader.domain.model.MusicCard
import com.fenleza.videosdownloader.presentation.feature_list.home.tabs.genres.GenreViewModel
import common.GenreNameComparator

class GenresUpdater(private val viewModel: GenreViewModel) {
    suspend operator fun invoke(songs: List<MusicCard>) {
        viewModel.run {
            genresState.value = genresLiveData.value.let {
                // keeps only the first card of each genre
                val list: MutableList<MusicCard> = mutableListOf()
                songs.run {
                    forEach { song ->
                        if (!list.any { it.genreId == song.genreId }) {
                            list.add(song)
                        }
                    }
                }
                // Lists of zero or one card are left unsorted.
                if (list.isNotEmpty() && list.size > 1)
                    list.sortWith(GenreNameComparator())
                // The reduced list goes in as the first constructor argument of the copy, and the
                // remaining fields keep their current values.
                return@let it.copy(list)
            }
        }
    }
}
