/*
 * Iterator that returns its one value on the first next call and then reports no more elements;
 * remove always throws.
 */
package unnamed

/**
 * Iterator that yields a single value once.
 */
class SingleValueIterator<out T>(private val value: T) : MutableIterator<T> {
    private var pending = true

    override fun hasNext(): Boolean = pending

    override fun next(): T {
        if (pending) {
            pending = false
            return value
        } else {
            // Second and later calls go to TypeCastErrors.noSuchElement instead of returning the
            // value again.
            TypeCastErrors.noSuchElement()
            @Suppress("UNCHECKED_CAST")
            return null as T
        }
    }

    override fun remove() {
        throw UnsupportedOperationException()
    }
}
