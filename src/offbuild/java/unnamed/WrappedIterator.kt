/*
 * Adapts one of four sources to a typed iterator, chosen by kind: 0 yields map entry keys, 1
 * yields entry values, 2 yields a plain iterator's items, and any other kind yields an
 * Enumeration's elements.
 */
package unnamed

import java.util.Enumeration

class WrappedIterator<T>(
    private val kind: Int,
    private val iterator: Any,
) : Iterator<T> {
    /**
     * Wraps the iterator of itemEntries as kind 2, so its items are returned unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(source: ItemSource<T>) : this(2, source.itemEntries.iterator())

    @Suppress("UNCHECKED_CAST")
    override fun hasNext(): Boolean = when (kind) {
        0 -> (iterator as Iterator<Any?>).hasNext()
        1 -> (iterator as Iterator<*>).hasNext()
        2 -> (iterator as Iterator<*>).hasNext()
        else -> (iterator as Enumeration<*>).hasMoreElements()
    }

    @Suppress("UNCHECKED_CAST")
    override fun next(): T = when (kind) {
        0 -> {
            val entry = (iterator as Iterator<Map.Entry<T, Any>>).next()
            val result = entry.key
            result
        }
        1 -> {
            val entry = (iterator as Iterator<Map.Entry<Any, T>>).next()
            val result = entry.value
            result
        }
        2 -> (iterator as Iterator<T>).next()
        else -> (iterator as Enumeration<T>).nextElement()
    }
}
