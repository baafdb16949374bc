package utils

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.flow.FlowCollector

/** Flow block that emits the duration the file states (extractDurationText), when it states one. */
class MediaInfoFlow(private val context: Context, private val uri: Uri) : suspend (FlowCollector<String>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String>) {
        MediaTimeUtils.extractDurationText(context, uri).takeIf { it.isNotEmpty() }?.let { collector.emit(it) }
    }
}
