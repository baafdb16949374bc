package com.fenleza.videosdownloader.domain.model

import java.io.Serializable

/**
 * One song or video of the device's media store, as the screens and the player use it. Its fields
 * match MusicCardDto one for one, in the same order.
 */
data class MusicCard(
    val uid: Int?,
    val title: String?,
    val path: String?,
    val uri: String,
    val mimeType: String?,
    val folderName: String?,
    val size: String?,
    val duration: String?,
    val folderId: String?,
    val id: Int?,
    val lastPosition: Long,
    val folderSize: Int,
    val addedDate: String?,
    var timestamp: Long,
    val albumId: Int?,
    val album: String?,
    val isPlaying: Boolean,
    val artist: String?,
    val artistId: String?,
    val genre: String?,
    val genreId: String?,
    val isAudio: Boolean,
    val mediaId: String? = null,
    val isPlayable: Boolean = true,
    val iconUri: String? = null,
) : Serializable
