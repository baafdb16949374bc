package app.media

import android.content.ContentResolver
import android.provider.MediaStore
import com.fenleza.videosdownloader.domain.model.MusicCard

/**
 * The device's videos, read from the media store; one per process, made under [lock] by
 * SingletonCImpl.
 */
class VideoLocalDataSource(private val contentResolver: ContentResolver) {

    fun listVideos(): List<MusicCard> =
        readCards(contentResolver, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, false, null)

    fun deleteVideo(uri: String): Any? = deleteMedia(contentResolver, uri)

    class VideoLocalDataSourceLock

    companion object {
        @JvmField val lock = VideoLocalDataSourceLock()
        @JvmField @Volatile var instance: VideoLocalDataSource? = null
    }
}
