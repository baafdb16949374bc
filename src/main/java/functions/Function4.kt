package functions


/**
 * Carries four parameter types and R, adding no members to Function.
 */
interface Function4<P1, P2, P3, P4, R> : Function<R>
