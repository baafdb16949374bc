package functions


/**
 * A zero-argument callable that is also a Function over R.
 */
interface Function0<R> : Function<R> {
    operator fun invoke(): R
}
