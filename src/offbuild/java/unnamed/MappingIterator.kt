/*
 * Applies the mapping's transform lazily, one source element at a time, as each element is
 * iterated.
 */
package unnamed

class MappingIterator(private val mapping: MappingSequence) : Iterator<Any?> {
    private val iterator: Iterator<Any?> = mapping.source.iterator()
    override fun hasNext(): Boolean {
        return iterator.hasNext()
    }

    override fun next(): Any? {
        return mapping.transform(iterator.next())
    }
}
