/*
 * The constructor fixes the kind, and hasNext, next and remove then dispatch on it. Removal
 * reaches the builder only in the trie case; the array case rejects remove with
 * UnsupportedOperationException.
 */
package unnamed

// kind 0 walks a trie map builder's entries, kind 1 walks a plain array.
class WrappingIterator : MutableIterator<Any?> {
    val kind: Int
    val delegate: Iterator<Any?>

    constructor(builder: TrieMapBuilder) {
        kind = 0
        // Eight MutableEntryNodeIterator instances are created up front, each holding this
        // wrapper, and handed to the builder iterator.
        val nodeIterators = Array<TrieNodeIterator>(8) { MutableEntryNodeIterator(this) }
        delegate = TrieMapBuilderIterator(builder, nodeIterators)
    }

    constructor(array: Array<Any?>) {
        kind = 1
        delegate = array.iterator()
    }

    override fun hasNext(): Boolean {
        return when (kind) {
            0 -> (delegate as TrieMapBuilderIterator).hasNextEntry
            else -> delegate.hasNext()
        }
    }

    override fun next(): Any? {
        return when (kind) {
            0 -> (delegate as TrieMapBuilderIterator).next()
            else -> delegate.next()
        }
    }

    override fun remove() {
        when (kind) {
            0 -> (delegate as TrieMapBuilderIterator).remove()
            else -> throw UnsupportedOperationException()
        }
    }
}
