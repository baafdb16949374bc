/*
 * Random-number source whose Default forwards each call to a platform implementation.
 */
package app.random

import java.io.Serializable
import platform.PlatformSupport

abstract class RandomSource {
    abstract fun nextInt(): Int
    abstract fun nextIntBounded(bound: Int): Int

    companion object {
        /**
         * Declared before implementation, which still works because the delegate reads
         * implementation only when a method is called.
         */
        val Default : RandomSource = DelegatingRandomSource()
        val implementation : RandomSource = PlatformSupport.current.createRandom()
    }

    class DelegatingRandomSource : RandomSource(), Serializable {
        override fun nextInt(): Int = implementation.nextInt()
        override fun nextIntBounded(bound: Int): Int = implementation.nextIntBounded(bound)
    }
}
