// Stand-in: the shrunk build's name for Kotlin's Array, which ReadOnlyIterator walks (Kotlin's ArrayIterator).
package iterators

typealias IndexedCollection<T> = Array<T>
