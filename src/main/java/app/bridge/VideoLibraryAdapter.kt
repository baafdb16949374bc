/*
 * Exposes the local video list as a flow that emits it once, and forwards deletion to the store.
 */
package app.bridge

import app.media.VideoLocalDataSource
import kotlinx.coroutines.flow.flowOf
import repository.MusicVideoSourceRepo

class VideoLibraryAdapter(private val videoStore: VideoLocalDataSource) : MusicVideoSourceRepo {
    override fun getVideos() = try {
        val videos = videoStore.listVideos()
        flowOf(videos)
    } catch (e: Exception) {
        e.printStackTrace()
        // Listing errors are printed and become an empty list.
        flowOf(emptyList())
    }

    override fun deleteMusicVideo(uri: String) = videoStore.deleteVideo(uri)

}
