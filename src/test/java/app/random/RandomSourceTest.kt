/*
 * Checks that RandomSource.Default draws from a ThreadLocalRandomSource whose random is a separate
 * object on each thread. Seeded alike, it must give the same values as java.util.Random.
 */
package app.random

import java.util.Random
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class RandomSourceTest {
    @Test
    fun defaultHandsOnToThePlatformSourceOfThisThread() {
        val platform = RandomSource.implementation as ThreadLocalRandomSource
        assertSame(platform.random, platform.random)
        var other: Random? = null
        // Read on a second thread, which must receive its own instance.
        thread { other = platform.random }.join()
        assertNotSame(platform.random, other)
        platform.random.setSeed(7)
        val expected = Random(7)
        assertEquals(expected.nextInt(), RandomSource.Default.nextInt())
        assertEquals(expected.nextInt(10), RandomSource.Default.nextIntBounded(10))
        // A bound of 0 is rejected, just as java.util.Random.nextInt rejects bounds that are not
        // positive.
        assertThrows(IllegalArgumentException::class.java) { RandomSource.Default.nextIntBounded(0) }
    }
}
