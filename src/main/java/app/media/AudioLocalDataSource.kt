package app.media

import android.app.RecoverableSecurityException
import android.content.ContentResolver
import android.content.ContentUris
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import com.fenleza.videosdownloader.domain.model.MusicCard

/**
 * The device's songs, read from the media store; one per process, made under [lock] by
 * SingletonCImpl.
 */
class AudioLocalDataSource(private val contentResolver: ContentResolver) {

    fun listAudioFiles(): List<MusicCard> =
        readCards(contentResolver, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, true, null)

    fun getAudioById(uri: String): MusicCard? =
        readCards(contentResolver, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, true, ContentUris.parseId(Uri.parse(uri))).firstOrNull()

    fun deleteAudio(uri: String): Any? = deleteMedia(contentResolver, uri)

    class AudioLocalDataSourceLock

    companion object {
        @JvmField val lock = AudioLocalDataSourceLock()
        @JvmField @Volatile var instance: AudioLocalDataSource? = null
    }
}

/**
 * One card per row of [collection] (or only the row [id]); a column the row lacks gives null.
 */
internal fun readCards(resolver: ContentResolver, collection: Uri, isAudio: Boolean, id: Long?): List<MusicCard> {
    val cards = mutableListOf<MusicCard>()
    resolver.query(collection, null, id?.let { "${MediaStore.MediaColumns._ID} = ?" }, id?.let { arrayOf(it.toString()) }, null)?.use { c ->
        while (c.moveToNext()) {
            val rowId = c.getLong(c.getColumnIndexOrThrow(MediaStore.MediaColumns._ID))
            val albumId = c.text(MediaStore.Audio.AudioColumns.ALBUM_ID)
            val uri = ContentUris.withAppendedId(collection, rowId).toString()
            cards += MusicCard(
                null, c.text(MediaStore.MediaColumns.TITLE), c.text(MediaStore.MediaColumns.DATA), uri,
                c.text(MediaStore.MediaColumns.MIME_TYPE), c.text(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME),
                c.text(MediaStore.MediaColumns.SIZE), c.text(MediaStore.MediaColumns.DURATION),
                c.text(MediaStore.MediaColumns.BUCKET_ID), rowId.toInt(), 0L, 0,
                c.text(MediaStore.MediaColumns.DATE_ADDED), 0L, albumId?.toInt(), c.text(MediaStore.MediaColumns.ALBUM),
                false, c.text(MediaStore.MediaColumns.ARTIST), c.text(MediaStore.Audio.AudioColumns.ARTIST_ID),
                c.text(MediaStore.MediaColumns.GENRE), c.text(MediaStore.Audio.AudioColumns.GENRE_ID), isAudio,
                rowId.toString(), true,
                if (isAudio) albumId?.let { "content://media/external/audio/albumart/$it" } else uri
            )
        }
    }
    return cards
}

private fun Cursor.text(column: String): String? =
    getColumnIndex(column).takeIf { it >= 0 && !isNull(it) }?.let { getString(it) }

/**
 * The number of rows deleted, or on newer SDKs the request to ask the user when the media store
 * refuses; null when it can't be deleted.
 */
internal fun deleteMedia(resolver: ContentResolver, uri: String): Any? = try {
    resolver.delete(Uri.parse(uri), null, null)
} catch (e: SecurityException) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && e is RecoverableSecurityException) e.userAction.actionIntent.intentSender else null
}
