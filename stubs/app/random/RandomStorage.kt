// Stand-in: the shrunk build's name for the thread-local java.util.Random store of Kotlin's
// FallbackThreadLocalRandom.
package app.random

import java.util.Random

class RandomStorage : ThreadLocal<Random>() {
    override fun initialValue(): Random = Random()
}
