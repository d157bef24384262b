/*
 * Iterates one of two sequence kinds, chosen by the constructor. Filter mode yields the upstream
 * elements that pass the predicate. Flatten mode yields the elements of each inner iterator built
 * from transformed upstream elements. Both modes share one upstream iterator, a buffered slot and
 * a state code. hasNext fills the buffer lazily and next consumes it, so repeated hasNext calls
 * never skip an element.
 */
package unnamed

class SequenceIterator2 : Iterator<Any?> {
    private val iterator: Iterator<Any?>
    private var buffered: Any? = null
    /**
     * Filter mode: -1 unknown, 1 element buffered, 0 exhausted. Flatten mode: 0 unknown, 1 current
     * inner iterator has more, 2 finished.
     */
    private var state: Int
    private val source: Sequence<*>
    private val mode: Int

    constructor(filter: FilteringSequence) {
        this.mode = 1
        this.source = filter
        this.iterator = filter.upstream.iterator()
        this.state = -1
    }

    constructor(flatten: FlatteningSequence) {
        this.mode = 0
        this.source = flatten
        this.iterator = flatten.upstream.iterator()
        this.state = 0
    }

    private fun computeNext() {
        val upstream = this.iterator
        while (upstream.hasNext()) {
            val element = upstream.next()
            // The cast holds only in filter mode, where source is a FilteringSequence.
            if ((source as FilteringSequence).predicate(element)) {
                state = 1
                buffered = element
                return
            }
        }
        state = 0
    }

    private fun advanceToNextIterator(): Boolean {
        // In flatten mode the buffer holds the current inner iterator, which is drained before the
        // code moves upstream.
        val current = buffered as Iterator<Any?>?
        if (current != null && current.hasNext()) {
            state = 1
            return true
        }

        while (iterator.hasNext()) {
            val flattener = source as FlatteningSequence
            val next = iterator.next()
            val iter = flattener.iterator(flattener.transform(next)) as Iterator<Any?>
            // Empty inner iterators are skipped: for upstream [a, b] where a maps to nothing,
            // iteration goes straight to b's items.
            if (iter.hasNext()) {
                buffered = iter
                state = 1
                return true
            }
        }
        // No more elements from any inner iterator
        state = 2
        buffered = null
        return false
    }

    override fun hasNext(): Boolean {
        if (mode == 0) {
            // Flatten mode
            return when (state) {
                1 -> true
                2 -> false
                else -> advanceToNextIterator()
            }
        } else {
            // Filter mode
            if (state == -1) {
                computeNext()
            }
            return state == 1
        }
    }

    override fun next(): Any? {
        if (mode == 0) {
            // Flatten mode
            if (state == 2 || (state == 0 && !advanceToNextIterator())) {
                TypeCastErrors.throwNoSuchElement()
            }
            // Resetting to 0 makes the next call recheck the inner iterator instead of trusting a
            // stale 1.
            state = 0
            return (buffered as Iterator<Any?>).next()
        } else {
            // Filter mode
            if (state == -1) {
                computeNext()
            }
            if (state == 0) {
                TypeCastErrors.throwNoSuchElement()
            }
            val result = buffered
            // Clearing the buffer and resetting to -1 makes the next call fetch a fresh element.
            buffered = null
            state = -1
            return result
        }
    }

    fun remove() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
}
