/*
 * Walks a hash trie depth first, using an array of IterNode cursors with one cursor per level. In
 * each node's buffer, the first bitCount(bitmap) * 2 slots hold entries and the later slots hold
 * child nodes. moveToNextEntry descends to the next level that still has unread entries. When
 * every level is exhausted, it clears hasMore.
 */
package unnamed

internal abstract class TrieIterator<K, V, T>(root: TrieNode<K, V>, nodes: Array<out IterNode<T>>) :
    Iterator<T> {
    private val nodes: Array<out IterNode<T>>
    private var hasMore = true
    private var currentIndex = 0

    init {
        this.nodes = nodes
        // For example, a root bitmap with 3 set bits gives a limit of 6, so slots 0 to 5 are
        // entries.
        this.nodes[0].reset(root.data, Integer.bitCount(root.bitmap) * 2, 0)
        currentIndex = 0
        // The first entry is located up front so that hasNext is correct before the first call to
        // next.
        moveToNextEntry()
    }

    fun moveToNextEntry() {
        var currentNodeInvalid = currentIndex
        if (nodes[currentIndex].index < nodes[currentIndex].limit) {
            return
        }

        while (currentNodeInvalid > -1) {
            var nextNode = findNextNode(currentNodeInvalid)
            // A -1 here can come from an exhausted child subtree while this level still has child
            // slots left, so the next child is tried.
            if (nextNode == -1 && nodes[currentNodeInvalid].index < nodes[currentNodeInvalid].buffer.size) {
                nodes[currentNodeInvalid].index += 1
                nextNode = findNextNode(currentNodeInvalid)
            }

            if (nextNode != -1) {
                currentIndex = nextNode
                return
            }

            // Moves the parent's cursor past the child that has just been exhausted.
            if (currentNodeInvalid > 0) {
                val iterNode = nodes[currentNodeInvalid - 1]
                iterNode.index += 1
            }

            nodes[currentNodeInvalid].reset(TrieNode.EMPTY.data, 0, 0)
            currentNodeInvalid -= 1
        }

        hasMore = false
    }

    fun findNextNode(parentIndex: Int): Int {
        val iterNode = nodes[parentIndex]
        if (iterNode.index < iterNode.limit) {
            return parentIndex
        } else if (iterNode.index < iterNode.buffer.size) {
            val childElement = iterNode.buffer[iterNode.index] as TrieNode<K, V>
            // At the deepest level every buffer slot holds an entry.
            if (parentIndex == 6) {
                nodes[parentIndex + 1]
                    .reset(childElement.data,
                        childElement.data.size,
                        0)
            } else {
                nodes[parentIndex + 1]
                    .reset(childElement.data, Integer.bitCount(childElement.bitmap) * 2, 0)
            }

            return findNextNode(parentIndex + 1)
        } else {
            return -1
        }
    }

    final override fun hasNext(): Boolean {
        return hasMore
    }

    override fun next(): T {
        if (hasMore) {
            val next = nodes[currentIndex].next()
            // The cursor advances after reading, so hasMore already reflects whether another
            // element remains.
            moveToNextEntry()
            return next
        } else {
            // When exhausted, control is handed to TypeCastErrors.noSuchElement.
            TypeCastErrors.noSuchElement()
        }
    }
}
