package functions

import jb.a_2

/**
 * Carries four parameter types and R, adding no members to a_2.
 */
interface Function4<P1, P2, P3, P4, R> : a_2<R>
