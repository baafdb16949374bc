/*
 * Gives a zero-argument function returning T a named interface type.
 */
package app.sync

interface ValueProducer<T> : Function0<T>
