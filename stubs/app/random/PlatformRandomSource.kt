// Stand-in: the shrunk build's name for Kotlin's AbstractPlatformRandom: a random source that
// hands on to a java.util.Random.
package app.random

import java.util.Random

abstract class PlatformRandomSource : RandomSource() {
    abstract val random: Random

    override fun nextInt(): Int = random.nextInt()
    override fun nextIntBounded(bound: Int): Int = random.nextInt(bound)
}
