/*
 * Checks a FactoryPools pool with room for one item. b() calls the factory while the pool is empty
 * and otherwise hands back the pooled item, clearing its state flag a. a() returns true and sets
 * that flag while there is room, and false once the pool is full.
 */
package pools

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FactoryPoolsTest {
    class Item : FactoryPools.Poolable {
        val state = e4.d_2.a_2()
        override fun getPoolState() = state
    }

    @Test
    fun acquireMakesOrReusesAndReleaseMarksPooledWhileThePoolHasRoom() {
        var made = 0
        val pool = FactoryPools.create(1) { made++; Item() }
        val first = pool.b()
        val second = pool.b()
        assertEquals(2, made)
        assertTrue(pool.a(first))
        assertTrue(first.state.a)
        assertFalse(pool.a(second))
        assertSame(first, pool.b())
        assertFalse(first.state.a)
        assertEquals(2, made)
    }
}
