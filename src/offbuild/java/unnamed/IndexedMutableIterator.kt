package unnamed

/**
 * Abstract implementation of a [MutableIterator] that iterates over an indexed collection.
 *
 * @param E The iterated element type.
 * @property size The cached size of the iterated collection.
 */
internal abstract class IndexedMutableIterator<E> internal constructor(
    private var size: Int
) : MutableIterator<E> {

    /**
     * Current iteration index in the collection.
     */
    private var index: Int = 0

    /**
     * Allows one remove per next, and remove clears it.
     */
    private var canRemove: Boolean = false

    /**
     * Returns element by the [index] specified.
     */
    protected abstract fun elementAt(index: Int): E

    /**
     * Removes the element by the [index] specified.
     */
    protected abstract fun removeAt(index: Int)

    override fun hasNext(): Boolean = index < size

    override fun next(): E {
        if (hasNext()) {
            val result = elementAt(index)
            index++
            canRemove = true
            return result
        }
        throwNoSuchElement()
        return null as E
    }

    override fun remove() {
        if (!canRemove) {
            throwIllegalState("Call next() before removing an element.")
        }
        // Stepping index back means the element that shifts into the removed slot is returned
        // next. size is a cached count, so it has to follow.
        removeAt(--index)
        size--
        canRemove = false
    }
}
