/*
 * Shared fallbacks: a zero constant, a three-argument function that does nothing, and a
 * one-argument function that returns true.
 */
package app.defaults

object Defaults {
    const val DEFAULT = 0

    object IgnoreAll : (Any?, Any?, Any?) -> Unit {
        override fun invoke(p1: Any?, p2: Any?, p3: Any?) {}
    }

    object AlwaysTrue : (Any?) -> Any? {
        override fun invoke(p: Any?): Any? = true
    }
}
