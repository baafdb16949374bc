/*
 * Exercises the header helpers with scripted parsers over a three-byte stream that refuses mark.
 * Each Parser records the first byte it reads in every stream call, so the recorded lists show
 * where reading began and which parsers were asked at all. The ByteBuffer overloads return the
 * configured answer without reading.
 */
package com.bumptech.glide.load

import android.app.Application
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool
import java.io.ByteArrayInputStream
import java.io.FilterInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HeaderParserUtilsTest {
    /**
     * A null type makes the stream overload throw IOException, and orientation defaults to -1.
     */
    private class Parser(val type: ImageType?, val orientation: Int = -1) : ImageHeaderParser {
        val firstBytes = mutableListOf<Int>()
        override fun getType(stream: InputStream): ImageType {
            firstBytes += stream.read()
            // This second read moves past the first byte, so a later parser that still records 7
            // was given the stream from its start.
            stream.read()
            return type ?: throw IOException("bad header")
        }
        override fun getType(buffer: ByteBuffer) = type!!
        override fun getOrientation(stream: InputStream, pool: ArrayPool): Int {
            firstBytes += stream.read()
            return orientation
        }
        override fun getOrientation(buffer: ByteBuffer, pool: ArrayPool) = orientation
    }

    private val pool = LruArrayPool()

    /**
     * Every call gets a fresh instance, since earlier reads consume the bytes.
     */
    private fun unmarkable() = object : FilterInputStream(ByteArrayInputStream(byteArrayOf(7, 8, 9))) {
        override fun markSupported() = false
    }

    @Test
    fun firstParserThatKnowsWinsAndEachReadsFromTheStart() {
        val parsers = listOf(Parser(ImageType.UNKNOWN), Parser(ImageType.PNG, 6), Parser(ImageType.GIF, 3))
        assertEquals(ImageType.PNG, a_2.c(pool, unmarkable(), parsers))
        assertEquals(6, a_2.a(pool, unmarkable(), parsers))
        // Parsers 0 and 1 each recorded 7 once from the type call and once from the orientation
        // call; parser 2 recorded nothing because the PNG parser answered first.
        assertEquals(listOf(7, 7, 7, 7), parsers[0].firstBytes + parsers[1].firstBytes)
        assertTrue(parsers[2].firstBytes.isEmpty())
        assertEquals(ImageType.GIF, a_2.b(parsers.drop(2), ByteBuffer.allocate(4)))
    }

    @Test
    fun noInputOrNoKnowingParserGivesUnknownAndParserErrorsPassOn() {
        val parsers = listOf(Parser(ImageType.UNKNOWN))
        assertEquals(ImageType.UNKNOWN, a_2.c(pool, null, parsers))
        assertEquals(ImageType.UNKNOWN, a_2.b(parsers, null))
        assertEquals(-1, a_2.a(pool, null, parsers))
        assertEquals(-1, a_2.a(pool, unmarkable(), parsers))
        assertThrows(IOException::class.java) { a_2.c(pool, unmarkable(), listOf(Parser(null))) }
    }
}
