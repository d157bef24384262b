/*
 * Exposes an open-addressing hash set as a Kotlin MutableSet. Reads go through view and writes
 * through backingTable, both the same object. Bulk add and remove report a change by comparing
 * storedSize before and after. removeAll inlines the table's lookup, scanning metadata eight slots
 * at a time and removing each match in place.
 */
package unnamed

/**
 * A [MutableSet] view of a [MutableOpenHashSet].
 */
class SetAdapter<E>(backingTable: MutableOpenHashSet<E>) : MutableSet<E> {
    val view: OpenHashSet<E> = backingTable
    val backingTable: MutableOpenHashSet<E> = backingTable

    override val size: Int
        get() = view.storedSize

    override fun isEmpty(): Boolean = view.storedSize == 0

    override fun contains(element: E): Boolean = view.contains(element)

    override fun add(element: E): Boolean = backingTable.add(element)

    override fun remove(element: E): Boolean = backingTable.remove(element)

    override fun clear() = backingTable.clear()

    override fun containsAll(elements: Collection<E>): Boolean {
        for (element in elements) {
            if (!view.contains(element)) {
                return false
            }
        }
        return true
    }

    override fun addAll(elements: Collection<E>): Boolean {
        val table = backingTable
        val oldSize = table.storedSize
        for (element in elements) {
            table.plusAssign(element)
        }
        return oldSize != table.storedSize
    }

    override fun retainAll(elements: Collection<E>): Boolean = backingTable.retainAll(elements)

    override fun removeAll(elements: Collection<E>): Boolean {
        val table = backingTable
        val oldSize = table.storedSize
        for (element in elements) {
            // Probe the open-addressing table group by group for the element and remove it in place.
            var probeStep = 0
            // Scrambles the hash: the low 7 bits become the tag compared with metadata, and the
            // rest pick the start slot, with capacity used as a bit mask.
            val hash = (element?.hashCode() ?: 0) * -862048943
            val spreadHash = hash xor (hash shl 16)
            val hashTag = spreadHash and 0x7f
            val capacity = table.capacity
            var probeOffset = (spreadHash ushr 7) and capacity
            var foundIndex = -1
            probing@ while (true) {
                val metadata = table.metadata
                val wordIndex = probeOffset shr 3
                val bitOffset = (probeOffset and 7) shl 3
                // Gathers eight metadata bytes from probeOffset across two words; when bitOffset
                // is 0 the sign mask drops the high word, since a 64-bit shift would be a no-op.
                val group = ((metadata[wordIndex + 1] shl (64 - bitOffset)) and (-bitOffset.toLong() shr 63)) or
                    (metadata[wordIndex] ushr bitOffset)
                // Repeats the tag in every byte, so a zero byte in the xor marks a candidate slot,
                // confirmed by equality below.
                val difference = (hashTag.toLong() * 72340172838076673L) xor group
                var matches = difference.inv() and (difference - 72340172838076673L) and -0x7f7f7f7f7f7f7f80L
                while (matches != 0L) {
                    // Trailing zeros divided by 8 give the byte within the group.
                    val index = ((java.lang.Long.numberOfTrailingZeros(matches) shr 3) + probeOffset) and capacity
                    if (table.elements[index] == element) {
                        foundIndex = index
                        break@probing
                    }
                    matches = matches and (matches - 1L)
                }
                // A byte with its top bit set and next bit clear ends the search without a match.
                if ((group and (group.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) {
                    break
                }
                // The step grows by 8 each group, so offsets advance by 8, 16, 24 slots.
                probeStep += 8
                probeOffset = (probeOffset + probeStep) and capacity
            }
            if (foundIndex >= 0) {
                table.removeElementAt(foundIndex)
            }
        }
        return oldSize != table.storedSize
    }

    override fun iterator(): MutableIterator<E> = MutableSetIterator(this)

    override fun equals(other: Any?): Boolean =
        other != null && other::class == this::class && view == (other as SetAdapter<*>).view

    override fun hashCode(): Int = view.hashCode()

    override fun toString(): String = view.toString()
}
