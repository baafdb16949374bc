/*
 * Yields array elements in order, advancing a public mutable index.
 */
package iterators

class ReadOnlyIterator(val collection: Array<Any>) : Iterator<Any> {

    var index = 0

    override fun hasNext(): Boolean = index < collection.size

    override fun next(): Any = collection[index++]
}
