/*
 * Immutable state for the videos tab, where videos starts as null rather than as an empty list.
 */
package com.fenleza.videosdownloader.presentation.feature_list.home.tabs.videos.model

import com.fenleza.videosdownloader.domain.model.MusicCard

data class VideosModel(
    val videos: List<MusicCard>? = null,
)
