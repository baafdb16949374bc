/*
 * A PlatformRandomSource whose random property is fetched from RandomStorage on every access.
 */
package app.random

import java.util.Random

class ThreadLocalRandomSource : PlatformRandomSource() {
    val randomStorage = RandomStorage()

    override val random: Random
        get() = randomStorage.get()
}
