/*
 * Expects the stream and byte-buffer decoders built on one AnimatedWebpDecoder to answer alike,
 * true, false, false, for three inputs.
 */
package app.drawable

import android.app.Application
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser
import h3.h_2
import java.io.ByteArrayInputStream
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnimatedWebpDecoderTest {
    /**
     * A minimal RIFF WEBP file with a VP8X chunk whose first payload byte is the given flags and
     * whose remaining bytes are zero.
     */
    private fun webp(flags: Int) = "RIFF".toByteArray() + byteArrayOf(30, 0, 0, 0) + "WEBPVP8X".toByteArray() +
        byteArrayOf(10, 0, 0, 0, flags.toByte(), 0, 0, 0, 0, 0, 0, 0, 0, 0)

    @Test
    fun decodersAcceptOnlyAnimatedWebp() {
        val pool = LruArrayPool()
        val decoder = AnimatedWebpDecoder(listOf<ImageHeaderParser>(DefaultImageHeaderParser()), pool)
        val streams = AnimatedWebpDecoder.StreamDecoder(decoder)
        val buffers = AnimatedWebpDecoder.ByteBufferDecoder(decoder)
        val options = h_2(Options())
        // Only the flags byte separates the first two inputs; the third does not start with RIFF.
        val inputs = listOf(webp(0x02), webp(0x10), byteArrayOf(0x89.toByte(), 0x50, 0x4e, 0x47, 0x0d, 0x0a, 0x1a, 0x0a))
        // Each input gets a new stream or buffer, so no read position carries over between inputs.
        assertEquals(listOf(true, false, false), inputs.map { streams.a(ByteArrayInputStream(it), options) })
        assertEquals(listOf(true, false, false), inputs.map { buffers.a(ByteBuffer.wrap(it), options) })
    }
}
