package app.bridge

import app.media.VideoLocalDataSource
import app.repository.MusicVideoSourceRepo

class VideoLibraryAdapter(private val videoStore: VideoLocalDataSource) : MusicVideoSourceRepo {
    override fun getVideos() = try {
        // A failure while listing videos is printed and returned as an empty list instead of being
        // thrown.
        val videos = videoStore.listVideos()
        me.d_2(videos)
    } catch (e: Exception) {
        e.printStackTrace()
        me.d_2(emptyList())
    }

    override fun getVideoByUri(uri: String) = videoStore.deleteVideo(uri)

}
