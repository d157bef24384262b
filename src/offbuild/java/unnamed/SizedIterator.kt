/*
 * Abstract mutable iterator that walks indices from 0 below a size. Subclasses supply elementAt to
 * read an element and removeAt to delete one.
 */
package unnamed

/**
 * Iterator over the indices below [size]; elements are read with [elementAt] and removed with [removeAt].
 */
abstract class SizedIterator<T>(private var size: Int) : MutableIterator<T> {
    private var index = 0
    /**
     * Allows one remove per next call.
     */
    private var canRemove = false

    override fun hasNext(): Boolean = index < size

    override fun next(): T {
        if (!hasNext()) {
            TypeCastErrors.noSuchElement()
            @Suppress("UNCHECKED_CAST")
            return null as T
        }

        val next = elementAt(index)
        index++
        canRemove = true
        return next
    }

    abstract fun elementAt(index: Int): T

    override fun remove() {
        if (!canRemove) {
            ComposeUtils2.throwIllegalState("Call next() before removing an element.")
        }

        // Steps index back to the element just returned, removes it, then shrinks size. For
        // example, after reading index 2 of 5, index stays 2 and size becomes 4, so the next call
        // reads index 2 again.
        removeAt(--index)
        size -= 1
        canRemove = false
    }

    abstract fun removeAt(index: Int)
}
