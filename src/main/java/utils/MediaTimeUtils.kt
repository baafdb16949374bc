package utils

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.text.format.DateUtils
import android.widget.Toast

/** The app's media time helpers. */
object MediaTimeUtils {
    /** The duration in milliseconds, as text, that the media at [uri] declares; empty if none. */
    @JvmStatic
    fun extractDurationText(context: Context, uri: Uri): String = MediaMetadataRetriever().run {
        try {
            setDataSource(context, uri)
            extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION) ?: ""
        } catch (e: RuntimeException) {
            ""
        } finally {
            release()
        }
    }

    /** [millis] as elapsed time, e.g. "3:05". */
    @JvmStatic
    fun formatElapsedTime(context: Context, millis: Long): String = DateUtils.formatElapsedTime(millis / 1000)

    /** Shows [message] as a short toast. */
    @JvmStatic
    fun showToast(context: Context, message: String) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
