package functions

import jb.a_2

/**
 * A zero-argument callable that is also an a_2 over R.
 */
interface Function0<R> : a_2<R> {
    operator fun invoke(): R
}
