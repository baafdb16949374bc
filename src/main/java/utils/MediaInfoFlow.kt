package utils

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import kotlinx.coroutines.flow.FlowCollector

/** The duration in milliseconds that the file at [uri] states; null when it can't be read. */
fun mediaDuration(context: Context, uri: Uri): String? {
    val retriever = MediaMetadataRetriever()
    return try {
        retriever.setDataSource(context, uri)
        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
    } catch (e: RuntimeException) {
        null
    } finally {
        retriever.release()
    }
}

/** Flow block that emits the duration read from the file, when it states one. */
class MediaInfoFlow(private val context: Context, private val uri: Uri) : suspend (FlowCollector<String>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String>) {
        mediaDuration(context, uri)?.let { collector.emit(it) }
    }
}
