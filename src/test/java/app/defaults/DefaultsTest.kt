/*
 * Checks that AlwaysTrue returns true even for null, and that IgnoreAll accepts mixed arguments,
 * null included, returning Unit.
 */
package app.defaults

import org.junit.Assert.assertEquals
import org.junit.Test

class DefaultsTest {
    @Test
    fun alwaysTrueAcceptsEveryInputAndIgnoreAllReturnsUnit() {
        assertEquals(true, Defaults.AlwaysTrue(null))
        assertEquals(true, Defaults.AlwaysTrue("x"))
        assertEquals(Unit, Defaults.IgnoreAll(1, null, "z"))
    }
}
