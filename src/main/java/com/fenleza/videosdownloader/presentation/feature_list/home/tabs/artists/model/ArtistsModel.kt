/*
 * An immutable snapshot of the artists tab, where artists starts as null rather than as an empty
 * list.
 */
package com.fenleza.videosdownloader.presentation.feature_list.home.tabs.artists.model

import com.fenleza.videosdownloader.domain.model.MusicCard

data class ArtistsModel(
    val artists: List<MusicCard>? = null,
)
