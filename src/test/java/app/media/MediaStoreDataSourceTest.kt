/*
 * Runs the audio and video local data sources against a content provider registered under the
 * MediaStore authority. The provider's rows come from a temporary tab-separated file. Results are
 * read through the bridge adapters, first listing and mapping fields, then looking up by URI, and
 * last deleting, with each delete checked by reading again.
 */
package app.media

import android.content.Context
import android.provider.MediaStore
import org.robolectric.RuntimeEnvironment
import app.bridge.MusicLibraryAdapter
import app.bridge.VideoLibraryAdapter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import mediastore.MediaStoreProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MediaStoreDataSourceTest {
    private val resolver = RuntimeEnvironment.getApplication().contentResolver

    init {
        val file = File.createTempFile("media", ".tsv")
        // The first row names the columns. Row 3 leaves every column after duration empty, and the
        // video rows leave album_id through genre_id empty.
        file.writeText(listOf(
            "kind\t_id\ttitle\t_data\tmime_type\t_size\tduration\tbucket_id\tbucket_display_name\tdate_added\talbum_id\talbum\tartist\tartist_id\tgenre\tgenre_id",
            "audio\t1\tFirst\t/m/a.mp3\taudio/mpeg\t100\t1000\t10\tMusic\t1700\t5\tAlb\tArt\t6\tPop\t7",
            "audio\t2\tSecond\t/m/b.mp3\taudio/mpeg\t200\t2000\t10\tMusic\t1701\t5\tAlb\tArt\t6\tPop\t7",
            "audio\t3\tBare\t/m/c.mp3\taudio/mpeg\t300\t3000\t\t\t\t\t\t\t\t\t",
            "video\t4\tClip\t/v/d.mp4\tvideo/mp4\t400\t4000\t20\tMovies\t1702\t\t\t\t\t\t",
            "video\t5\tClip2\t/v/e.mp4\tvideo/mp4\t500\t5000\t20\tMovies\t1703\t\t\t\t\t\t").joinToString("\n"))
        // Set before setupContentProvider, so the property is already in place when the provider
        // is created.
        System.setProperty("media.entries", file.path)
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
    }

    @Test
    fun listsAudioAndVideoAndDeletes() = runBlocking {
        val audio = AudioLocalDataSource(resolver)
        // Songs come back in row order, and the video rows are left out.
        val songs = MusicLibraryAdapter(audio).getMusicFlow().first()
        assertEquals(listOf("First", "Second", "Bare"), songs.map { it.title })
        val first = songs[0]
        // The uri is built from the audio media URI and _id, not from the _data path.
        assertEquals("content://media/external/audio/media/1", first.uri)
        // These fields come back as strings copied from their columns, with bucket_id becoming
        // folderId, and mediaId equal to _id.
        assertEquals(listOf("/m/a.mp3", "audio/mpeg", "100", "1000", "10", "Music", "1700", "Alb", "Art", "6", "Pop", "7", "1"),
            listOf(first.path, first.mimeType, first.size, first.duration, first.folderId, first.folderName, first.addedDate,
                first.album, first.artist, first.artistId, first.genre, first.genreId, first.mediaId))
        // albumId is read as a number, 5 from album_id, and the album-art URI below is built from
        // it.
        assertEquals(5, first.albumId)
        assertEquals("content://media/external/audio/albumart/5", first.iconUri)
        val bare = songs[2]
        // Empty columns come back as null rather than empty strings or 0, and with no album_id
        // there is no icon URI.
        assertEquals(listOf(null, null, null, null, null), listOf(bare.folderId, bare.album, bare.albumId, bare.artist, bare.iconUri))
        // Looking up by URI must return an object equal to the listed one.
        assertEquals(songs[1], audio.getAudioById(songs[1].uri))

        val videos = VideoLibraryAdapter(VideoLocalDataSource(resolver))
        assertEquals(listOf("Clip", "Clip2"), videos.getVideos().first().map { it.title })
        // Deleting one video reports one affected row, and a fresh read no longer lists it.
        assertEquals(1, videos.deleteMusicVideo("content://media/external/video/media/4"))
        assertEquals(listOf("Clip2"), videos.getVideos().first().map { it.title })
        // Entries from the video source carry isAudio false.
        assertEquals(false, videos.getVideos().first()[0].isAudio)

        // After deletion through the music adapter, a lookup by the same URI yields null.
        assertEquals(1, MusicLibraryAdapter(audio).deleteMedia(first.uri))
        assertNull(audio.getAudioById(first.uri))
    }
}
