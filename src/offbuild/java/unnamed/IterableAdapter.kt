/*
 * Presents an untyped source as an Iterable: kind 0 reads it as a Sequence, and any other kind as
 * an IteratorSource.
 */
package unnamed

import kotlin.sequences.Sequence

class IterableAdapter(
    private val source: Any,
    private val kind: Int
) : Iterable<Any> {
    override fun iterator(): Iterator<Any> = when (kind) {
        0 -> (source as Sequence<Any>).iterator()
        else -> SequenceIterator(source as IteratorSource)
    }
}
