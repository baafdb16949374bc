package functions

import jb.a_2

/**
 * A three-argument callable that is also an a_2 over R.
 */
interface Function3<P1, P2, P3, R> : a_2<R> {
    operator fun invoke(p1: P1, p2: P2, p3: P3): R
}
