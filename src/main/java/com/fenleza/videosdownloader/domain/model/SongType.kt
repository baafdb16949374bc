/*
 * Enumerates three song categories: ALBUM, ARTIST and GENRE.
 */
package com.fenleza.videosdownloader.domain.model

enum class SongType {
    ALBUM,
    ARTIST,
    GENRE
}
