/*
 * Checks that PrefixSelector.select returns the index of the option the buffer's bytes start with,
 * or -1 when none fits.
 */
package prefixmatch

import okio.Buffer
import okio.ByteString.Companion.encodeUtf8
import okio.Options
import org.junit.Assert.assertEquals
import org.junit.Test

class PrefixSelectorTest {
    private val options = Options.of("abc".encodeUtf8(), "abd".encodeUtf8(), "a".encodeUtf8(), "x".encodeUtf8())

    private fun select(text: String, truncated: Boolean = false) =
        PrefixSelector.select(Buffer().writeUtf8(text), options, truncated)

    @Test
    fun selectsTheOptionTheBytesStartWithAcrossSegments() {
        // 8190 bytes are skipped in an 8192-byte okio segment, so "abd" begins two bytes before
        // that segment ends and runs into the next one.
        val split = Buffer().writeUtf8("z".repeat(8190)).writeUtf8("abdz")
        split.skip(8190)
        assertEquals(1, PrefixSelector.select(split, options, false))
        assertEquals(3, select("xy"))
        assertEquals(2, select("abz"))
        assertEquals(-1, select("q"))
        // "ab" is also a prefix of "abc" and "abd". Complete input settles on "a", index 2, but
        // truncated input gives -2, and empty input gives -1 or -2 likewise.
        assertEquals(2, select("ab"))
        assertEquals(-2, select("ab", true))
        assertEquals(-1, select(""))
        assertEquals(-2, select("", true))
    }
}
