package functions


/**
 * A two-argument callable that is also a Function over R.
 */
interface Function2<P1, P2, R> : Function<R> {
    operator fun invoke(p1: P1, p2: P2): R
}
