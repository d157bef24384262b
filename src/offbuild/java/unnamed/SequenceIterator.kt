/*
 * Pulls from the source sequence's iterator lazily, only when hasNext or next needs another
 * element. Each mode holds at most one pending value: the next accepted item in take-while mode,
 * or the current inner iterator in flattening mode. Because next advances on its own, callers may
 * call it without calling hasNext first. Once a mode reaches its done state, no later call moves
 * it back.
 */
package unnamed

import kotlin.sequences.Sequence

// Shared iterator for two sequences. Mode 1 yields items while the predicate holds
// (state -1 = not computed, 0 = done, 1 = item ready). Mode 0 flattens every item
// into an inner iterator (state 0 = not computed, 1 = ready, 2 = done).
class SequenceIterator : Iterator<Any?> {
    val mode: Int
    val source: Sequence<*>
    val sourceIterator: Iterator<*>
    var state: Int
    var pending: Any? = null

    constructor(sequence: TakeWhileSequence) {
        mode = 1
        source = sequence
        sourceIterator = sequence.sequence.iterator()
        state = -1
    }

    constructor(sequence: FlatteningSequence) {
        mode = 0
        source = sequence
        sourceIterator = sequence.sequence.iterator()
        state = 0
    }

    fun advance() {
        val iterator = sourceIterator
        if (iterator.hasNext()) {
            val next = iterator.next()
            // This cast is valid only in mode 1. The first item that fails the predicate sets
            // state 0 for good, so later items that would pass are never yielded.
            if ((source as TakeWhileSequence).predicate.invoke(next) as Boolean) {
                state = 1
                pending = next
                return
            }
        }
        state = 0
    }

    /**
     * Keeps using the current inner iterator while it has items. Otherwise it skips source items
     * whose inner iterator is empty: items mapping to [] and then [a] settle on the iterator over
     * [a].
     */
    fun advanceNested(): Boolean {
        val inner = pending as Iterator<*>?
        if (inner != null && inner.hasNext()) {
            state = 1
            return true
        }
        val iterator = sourceIterator
        while (iterator.hasNext()) {
            val next = iterator.next()
            val flattening = source as FlatteningSequence
            val newInner = flattening.toIterator.invoke(flattening.transformer.invoke(next)) as Iterator<*>
            if (newInner.hasNext()) {
                pending = newInner
                state = 1
                return true
            }
        }
        // Clearing pending drops the exhausted inner iterator once the source runs out.
        state = 2
        pending = null
        return false
    }

    override fun hasNext(): Boolean {
        when (mode) {
            0 -> {
                val c = state
                if (c != 1) {
                    if (c == 2) return false
                    return advanceNested()
                }
                return true
            }
            else -> {
                // The predicate is evaluated only when no result is cached, so repeated hasNext
                // calls consume nothing.
                if (state == -1) advance()
                return state == 1
            }
        }
    }

    override fun next(): Any? {
        when (mode) {
            0 -> {
                when (val c = state) {
                    2 -> { IteratorErrors.noSuchElement(); return null }
                    0 -> {
                        if (!advanceNested()) {
                            IteratorErrors.noSuchElement()
                            return null
                        }
                        // Resetting to 0 makes the next call check the same inner iterator again
                        // before moving on.
                        state = 0
                        return (pending as Iterator<*>).next()
                    }
                    else -> {
                        state = 0
                        return (pending as Iterator<*>).next()
                    }
                }
            }
            else -> {
                if (state == -1) advance()
                val c = state
                if (c != 0) {
                    val result = pending
                    pending = null
                    // Returning to -1 makes the next call test the following source item; clearing
                    // pending releases the returned item.
                    state = -1
                    return result
                }
                // Reached only after the predicate failed or the source ran out.
                IteratorErrors.noSuchElement()
                return null
            }
        }
    }
}
