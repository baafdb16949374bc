/*
 * Plain data record for one media entry, with equality, hashing and copy generated from all its
 * fields. Only uri, lastPosition, folderSize, timestamp, isPlaying and isAudio must be non-null.
 * Timestamp is the only mutable field, and mediaId, isPlayable and iconUri have defaults.
 */
package com.fenleza.videosdownloader.data.local.entity

data class MusicCardDto(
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
)
