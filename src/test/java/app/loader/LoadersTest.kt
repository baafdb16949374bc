/*
 * Tests three Glide model loaders. The image and video media-store loaders accept only their own
 * kind of content URI, and they give load data only for thumbnail-sized requests that name no
 * video frame. The URL loader wraps a java.net.URL in a GlideUrl and hands it to a timeout-reading
 * loader through a hand-built multi-loader. none holds an empty Options and is passed wherever a
 * request sets nothing.
 */
package app.loader

import android.app.Application
import android.net.Uri
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.HttpUrlFetcher
import com.bumptech.glide.load.data.mediastore.ThumbFetcher
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader
import com.bumptech.glide.load.resource.bitmap.VideoDecoder
import com.bumptech.glide.signature.ObjectKey
import h3.h_2
import java.net.URL
import n3.n_2
import n3.r_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoadersTest {
    private val none = h_2(Options())

    @Test
    fun mediaStoreLoadersTakeTheirOwnUrisOnlyForSmallDefaultFrameRequests() {
        val context = RuntimeEnvironment.getApplication()
        val image = Uri.parse("content://media/external/images/media/5")
        val video = Uri.parse("content://media/external/video/media/5")
        val images = ContentUriLoader.Factory(context).b(null)
        val videos = VideoUriLoader.Factory(context).b(null)
        assertTrue(images.a(image) && videos.a(video))
        // Each loader must refuse the other's URI, and the image loader must refuse a file URI.
        assertFalse(images.a(video) || videos.a(image) || images.a(Uri.parse("file:///images/5")))
        // 512 × 384 is Glide's media-store thumbnail limit, so this size is the largest one
        // accepted.
        val data = images.b(image, 512, 384, none)
        assertEquals(ObjectKey(image), data.sourceKey)
        assertTrue(data.fetcher is ThumbFetcher)
        // One pixel over the 512 width limit already gives null.
        assertNull(images.b(image, 513, 384, none))
        // Int.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, a request for the full image, so it is
        // refused too.
        assertNull(images.b(image, Int.MIN_VALUE, 100, none))
        assertNotNull(videos.b(video, 100, 384, none))
        // 385 is one over the 384 height limit.
        assertNull(videos.b(video, 100, 385, none))
        // Asking for a particular frame through VideoDecoder.TARGET_FRAME rules the request out
        // even at a small size.
        assertNull(videos.b(video, 100, 100, h_2(Options().set(VideoDecoder.TARGET_FRAME, 5L))))
    }

    @Test
    fun urlLoadersHandOnTheUrlReuseTheCachedModelAndReadTheTimeout() {
        val timeouts = TimeoutUrlLoader.Factory()
        // Answers every model and data pair with the timeout loader, so the URL loader's inner
        // lookup always lands there.
        val multi = object : r_2 {
            @Suppress("UNCHECKED_CAST")
            override fun <M, D> b(modelClass: Class<M>, dataClass: Class<D>) = timeouts.b(this) as n_2<M, D>
        }
        val urls = UrlStreamLoader.Factory().b(multi)
        val url = URL("http://example.com/a.png")
        val first = urls.b(url, 10, 10, none)
        // A new but equal URL, together with a TIMEOUT option of 900 ms.
        val second = urls.b(URL(url.toString()), 10, 10, h_2(Options().set(HttpGlideUrlLoader.TIMEOUT, 900)))
        assertEquals(GlideUrl(url), first.sourceKey)
        // The same key object comes back for an equal URL, so the GlideUrl built for the first
        // call is reused.
        assertSame(first.sourceKey, second.sourceKey)
        // 2500 ms is Glide's default for HttpGlideUrlLoader.TIMEOUT and is used when the options
        // set none.
        assertEquals(2500, timeout(first.fetcher))
        assertEquals(900, timeout(second.fetcher))
    }

    /**
     * HttpUrlFetcher keeps its timeout in a private field, so the test reads it by reflection.
     */
    private fun timeout(fetcher: Any) =
        HttpUrlFetcher::class.java.getDeclaredField("timeout").apply { isAccessible = true }.getInt(fetcher)
}
