// Stand-in: the shrunk build's lock interface that ReentrantLockWrapper implements.
package app.sync

interface Lockable {
    fun lock()
    fun unlock()
}
