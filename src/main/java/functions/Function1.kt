package functions

import jb.a_2

/**
 * A one-argument callable that is also an a_2 over R.
 */
interface Function1<P1, R> : a_2<R> {
    operator fun invoke(p1: P1): R
}
