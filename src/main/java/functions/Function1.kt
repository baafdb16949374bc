package functions


/**
 * A one-argument callable that is also a Function over R.
 */
interface Function1<P1, R> : Function<R> {
    operator fun invoke(p1: P1): R
}
