// Stand-in: the shrunk build's name for Kotlin's PlatformImplementations; current is the one in
// use, and createRandom gives the platform's default random source (the thread-local one).
package platform

import app.random.RandomSource
import app.random.ThreadLocalRandomSource

open class PlatformSupport {
    open fun createRandom(): RandomSource = ThreadLocalRandomSource()

    companion object {
        val current = PlatformSupport()
    }
}
