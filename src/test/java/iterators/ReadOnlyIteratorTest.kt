/*
 * Checks that ReadOnlyIterator yields an array's items in order, mixed types included, and then
 * reports no next item.
 */
package iterators

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class ReadOnlyIteratorTest {
    @Test
    fun walksTheItemsInOrder() {
        val iterator = ReadOnlyIterator(arrayOf<Any>("a", 2, "c"))
        assertEquals(listOf("a", 2, "c"), iterator.asSequence().toList())
        assertFalse(iterator.hasNext())
    }
}
