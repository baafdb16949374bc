/*
 * An immutable snapshot of the songs tab, where songs starts as null rather than as an empty list.
 */
package com.fenleza.videosdownloader.presentation.feature_list.home.tabs.songs.model

import com.fenleza.videosdownloader.domain.model.MusicCard

data class SongsModel(
    val songs: List<MusicCard>? = null,
)
