/*
 * Holds one audio item's metadata; uri is the only required argument, and every other property has
 * a default.
 */
package com.fenleza.videosdownloader.data.local.entity

/**
 * Equality and hashCode cover all 25 properties, so two cards with the same uri differ if, say,
 * isPlaying differs; timestamp is the only var.
 */
data class MusicCardEntity(
    val uid: Int? = null,
    val title: String? = null,
    val path: String? = null,
    val uri: String,
    val mimeType: String? = null,
    val folderName: String? = null,
    val size: String? = null,
    val duration: String? = null,
    val folderId: String? = null,
    val id: Int? = null,
    val lastPosition: Long = 0L,
    val folderSize: Int = 0,
    val addedDate: String? = null,
    var timestamp: Long = 0L,
    val albumId: Int? = null,
    val album: String? = null,
    val isPlaying: Boolean = false,
    val artist: String? = null,
    val artistId: String? = null,
    val genre: String? = null,
    val genreId: String? = null,
    val isAudio: Boolean = true,
    val mediaId: String? = null,
    val isPlayable: Boolean = true,
    val iconUri: String? = null,
)
