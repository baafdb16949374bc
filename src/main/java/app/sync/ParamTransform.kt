/*
 * Gives a one-argument function from P to R a named interface type.
 */
package app.sync

interface ParamTransform<P, R> : Function1<P, R>
