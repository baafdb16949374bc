/*
 * Checks that ReentrantLockWrapper forwards lock and unlock to a ReentrantLock, whether one is
 * passed in or the wrapper makes its own when built from an int.
 */
package app.sync

import java.util.concurrent.locks.ReentrantLock
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class ReentrantLockWrapperTest {
    @Test
    fun locksAndUnlocksItsDelegate() {
        val lock = ReentrantLock()
        val wrapper = ReentrantLockWrapper(lock)
        wrapper.lock()
        assertTrue(lock.isHeldByCurrentThread)
        wrapper.unlock()
        assertFalse(lock.isLocked)
        val own = ReentrantLockWrapper(2)
        own.lock()
        assertTrue((own.delegate as ReentrantLock).isHeldByCurrentThread)
        own.unlock()
        // The second unlock finds the lock not held, so ReentrantLock throws
        // IllegalMonitorStateException.
        assertThrows(IllegalMonitorStateException::class.java) { own.unlock() }
    }
}
