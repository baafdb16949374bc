/*
 * Lockable that forwards lock and unlock to the wrapped Lock.
 */
package app.sync

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

open class ReentrantLockWrapper ( val delegate: Lock ) : Lockable{

    /**
     * Builds the wrapper around a new ReentrantLock.
     */
    constructor ( permits: Int ) : this(ReentrantLock())

    override fun lock () { delegate.lock() }
    final override fun unlock () { delegate.unlock() }
}
