/*
 * Presents a HashSetTable as a MutableSet of nullable elements, so ordinary collection code can
 * read and change it. Writes go through set, while membership, size, equality, hashing and text go
 * through keyView, which is the same object seen as SwissTableKeys. The bulk methods report a
 * change by comparing the size before and after. retainAll walks the table's control words itself
 * and erases each full slot whose key is not in the given collection.
 */
package unnamed

class ScatterSetView(
    val set: HashSetTable
) : MutableSet<Any?> {
    val keyView: SwissTableKeys = set

    override fun add(element: Any?): Boolean = set.add(element)

    /**
     * Adding only elements already present leaves the size unchanged, so the result is false.
     */
    override fun addAll(elements: Collection<Any?>): Boolean {
        val oldSize = set.size
        elements.forEach {
            set.insertNew(it)
        }
        return oldSize != set.size
    }

    override fun clear(): Unit = set.clear()

    override fun contains(element: Any?): Boolean = keyView.contains(element)

    override fun containsAll(elements: Collection<Any?>): Boolean {
        elements.forEach {
            if (!keyView.contains(it)) return false
        }
        return true
    }

    override fun isEmpty(): Boolean = keyView.isEmpty()

    override fun remove(element: Any?): Boolean = set.remove(element)

    override fun removeAll(elements: Collection<Any?>): Boolean {
        val oldSize = set.size
        elements.forEach {
            set.removeElement(it)
        }
        return oldSize != set.size
    }

    override fun retainAll(elements: Collection<Any?>): Boolean {
        val oldSize = set.size
        val table = set.slots
        val control = set.control
        // The scan runs over words 0 through lastIndex, and an empty control array skips it
        // entirely.
        val lastIndex = control.size - 2
        // Walks the control words group by group; a byte below 0x80 marks a full slot
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var isFull = control[i]
                // A word is skipped only when every byte has its high bit set and its low bit
                // clear, since such a group holds no full slot.
                if (((isFull.inv() shl 7) and isFull and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // Gives 8 for every word before lastIndex and 7 for the word at lastIndex,
                    // e.g. i = 2, lastIndex = 2 gives 8 - 1 = 7.
                    val groupSize = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until groupSize) {
                        if ((isFull and 0xFFL) < 0x80L) {
                            // Byte j of word i maps to slot i * 8 + j, e.g. word 1, byte 3 is slot
                            // 11.
                            val idx = (i shl 3) + j
                            val key = table[idx]
                            if (!elements.contains(key)) {
                                set.eraseSlot(idx)
                            }
                        }
                        // Shifts the next byte of the word into the low position for the check
                        // above.
                        isFull = isFull shr 8
                    }
                    // Only the last word has fewer than 8 bytes, so the scan ends there.
                    if (groupSize != 8) {
                        break
                    }
                }
                if (i == lastIndex) {
                    break
                }
                i++
            }
        }

        return oldSize != set.size
    }

    override val size: Int
        get() = keyView.size

    /**
     * Only another ScatterSetView with equal keys counts as equal, not other Set types.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        return other is ScatterSetView &&
            keyView == other.keyView
    }

    override fun hashCode(): Int = keyView.hashCode()
    override fun iterator(): MutableIterator<Any?> = SetIterator(this)
    override fun toString(): String = keyView.toString()
}
