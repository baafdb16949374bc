/*
 * An immutable snapshot of the genres tab, where genres starts as null rather than as an empty
 * list.
 */
package com.fenleza.videosdownloader.presentation.feature_list.home.tabs.genres.model

import com.fenleza.videosdownloader.domain.model.MusicCard

data class GenresModel(
    val genres: List<MusicCard>? = null,
)
