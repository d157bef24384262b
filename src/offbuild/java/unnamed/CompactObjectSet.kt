/*
 * Stores a set of arbitrary values, null included, in two parallel arrays: elements holds the
 * values and hashes holds each value's hashCode (0 for null), taken when it was added. Lookups go
 * through HashLookup.indexOf, which returns a slot on a hit and, on a miss, a negative value whose
 * bitwise complement is the insertion slot; add, remove and contains all rely on this. Inserts and
 * removals shift both arrays together, so slot i of each always describes the same element. The
 * arrays grow or shrink as elementCount changes. Mutators compare elementCount before and after
 * their work and call Checks.concurrentModification when it has moved.
 */
package unnamed

class CompactObjectSet : MutableSet<Any?> {
    /**
     * Live values sit in slots 0 until elementCount, and any later slots are spare capacity.
     */
    @JvmField
    var elements: Array<Any?> = EmptyArrays.emptyObjects
    /**
     * Parallel to elements: hashes[i] is the hash recorded for elements[i] when it was inserted,
     * so a later change to an element's hashCode does not show up here.
     */
    @JvmField
    var hashes: IntArray = EmptyArrays.emptyInts
    /**
     * Number of live slots. The array lengths are the capacity and can be larger than this count.
     */
    @JvmField
    var elementCount = 0

    // The capacity argument is ignored; storage grows on demand.
    constructor(capacity: Int)

    /**
     * Removes the slot at index by shifting later entries of both arrays one place left, or clears
     * the set when it held the last element. Returns the removed value, or null if a concurrent
     * change was detected.
     */
    fun removeAt(index: Int): Any? {
        val oldSize = elementCount
        val array = elements
        val removed = array[index]
        // With one element left, clear drops back to the shared empty arrays instead of shifting
        // anything.
        if (oldSize <= 1) {
            clear()
        } else {
            val newSize = oldSize - 1
            val oldHashes = hashes
            val size = oldHashes.size
            var newCapacity = 8
            // Keeps the current arrays when capacity is at most 8 or at least a third of it is in
            // use. For example, capacity 30 holding 9 fails both tests and takes the shrink path.
            if (size <= 8 || oldSize >= oldHashes.size / 3) {
                if (index < newSize) {
                    val next = index + 1
                    ArrayUtils.copyIntArray(index, next, oldSize, oldHashes, oldHashes)
                    val currentElements = elements
                    ArrayUtils.copyObjectArray(index, next, oldSize, currentElements, currentElements)
                }
                // Nulls the vacated last slot so the array no longer holds the removed reference.
                elements[newSize] = null
            } else {
                // Shrink the storage when it is mostly empty.
                if (oldSize > 8) {
                    // The new capacity is 1.5 times the old count, so 9 gives 13. With 8 or fewer
                    // elements it stays at 8.
                    newCapacity = oldSize + (oldSize shr 1)
                }
                val newHashes = IntArray(newCapacity)
                hashes = newHashes
                elements = arrayOfNulls(newCapacity)
                // Entries before index are copied unchanged, then the entries after it are copied
                // one slot earlier, which closes the gap in the new arrays.
                if (index > 0) {
                    ArrayUtils.copyIntRange(0, index, 6, oldHashes, newHashes)
                    ArrayUtils.copyObjectRange(0, index, 6, array, elements)
                }
                if (index < newSize) {
                    ArrayUtils.copyIntArray(index, index + 1, oldSize, oldHashes, hashes)
                    ArrayUtils.copyObjectArray(index, index + 1, oldSize, array, elements)
                }
            }
            // A changed elementCount means another call modified the set during this removal.
            if (oldSize == elementCount) {
                elementCount = newSize
            } else {
                Checks.concurrentModification()
                return null
            }
        }
        return removed
    }

    override val size: Int
        get() {
            return elementCount
        }

    override fun isEmpty(): Boolean {
        return elementCount <= 0
    }

    /**
     * Null is looked up with hash 0, the same hash that add records for it.
     */
    override fun contains(element: Any?): Boolean {
        val index: Int
        index = if (element == null) {
            HashLookup.indexOf(this, null, 0)
        } else {
            HashLookup.indexOf(this, element, element.hashCode())
        }
        return index >= 0
    }

    override fun iterator(): MutableIterator<Any?> {
        return CompactObjectSetIterator(this)
    }

    /**
     * Returns true for an empty argument and stops at the first missing element.
     */
    override fun containsAll(flowCollector: Collection<Any?>): Boolean {
        for (t in flowCollector) {
            if (!contains(t)) {
                return false
            }
        }
        return true
    }

    /**
     * Inserts only when the lookup misses, at the slot given by the complement of its negative
     * result (for example, -3 gives slot 2). A duplicate returns false and leaves the set
     * unchanged.
     */
    override fun add(element: Any?): Boolean {
        val oldSize = elementCount
        val index: Int
        val hash = if (element == null) {
            index = HashLookup.indexOf(this, null, 0)
            0
        } else {
            val hashCode = element.hashCode()
            index = HashLookup.indexOf(this, element, hashCode)
            hashCode
        }
        if (index >= 0) {
            return false
        }
        val insertAt = index.inv()
        val oldHashes = hashes
        // Growth when full: 0 to 3 elements grow to 4, 4 to 7 grow to 8, and from 8 on the
        // capacity grows by half, so 8 becomes 12.
        if (oldSize >= oldHashes.size) {
            val newCapacity = if (oldSize >= 8) {
                oldSize + (oldSize shr 1)
            } else if (oldSize < 4) {
                4
            } else {
                8
            }
            val oldElements = elements
            val newHashes = IntArray(newCapacity)
            hashes = newHashes
            elements = arrayOfNulls(newCapacity)
            if (oldSize != elementCount) {
                Checks.concurrentModification()
                return false
            }
            if (!(newHashes.size == 0)) {
                ArrayUtils.copyIntRange(0, oldHashes.size, 6, oldHashes, newHashes)
                val newElements = elements
                ArrayUtils.copyObjectRange(0, oldElements.size, 6, oldElements, newElements)
            }
        }
        // Shifts the entries from insertAt onward one slot right in both arrays to open the slot.
        if (insertAt < oldSize) {
            val next = insertAt + 1
            ArrayUtils.copyIntArray(next, insertAt, oldSize, hashes, hashes)
            val currentElements = elements
            ArrayUtils.copyObjectArray(next, insertAt, oldSize, currentElements, currentElements)
        }
        // Writes the hash and element only if no other change happened meanwhile and the slot lies
        // inside the arrays.
        return if (oldSize != elementCount || insertAt >= hashes.size) {
            Checks.concurrentModification()
            false
        } else {
            hashes[insertAt] = hash
            elements[insertAt] = element
            elementCount++
            true
        }
    }

    /**
     * Sizes both arrays to exactly the current count plus the argument's size up front, so the
     * adds that follow need no growth even if every element is new. The result is true when at
     * least one add inserted something.
     */
    override fun addAll(flowCollector: Collection<Any?>): Boolean {
        val required = elementCount + flowCollector.size
        val oldSize = elementCount
        val oldHashes = hashes
        if (oldHashes.size < required) {
            val oldElements = elements
            hashes = IntArray(required)
            elements = arrayOfNulls(required)
            if (oldSize > 0) {
                ArrayUtils.copyIntRange(0, oldSize, 6, oldHashes, hashes)
                val newElements = elements
                ArrayUtils.copyObjectRange(0, elementCount, 6, oldElements, newElements)
            }
        }
        if (elementCount == oldSize) {
            var z = false
            for (t in flowCollector) {
                z = z or add(t)
            }
            return z
        }
        Checks.concurrentModification()
        return false
    }

    override fun remove(element: Any?): Boolean {
        val index: Int
        if (element == null) {
            index = HashLookup.indexOf(this, null, 0)
        } else {
            val hashCode = element.hashCode()
            index = HashLookup.indexOf(this, element, hashCode)
        }
        if (index < 0) {
            return false
        }
        // The value returned by removeAt is ignored; true only means the lookup found the element.
        removeAt(index)
        return true
    }

    /**
     * Returns true if any element of the argument was present and removed. A duplicate in the
     * argument removes its element only once.
     */
    override fun removeAll(flowCollector: Collection<Any?>): Boolean {
        val it = flowCollector.iterator()
        var z = false
        while (it.hasNext()) {
            z = z or remove(it.next())
        }
        return z
    }

    override fun retainAll(flowCollector: Collection<Any?>): Boolean {
        var z = false
        // Walks from the last slot down, so the left shift in removeAt only moves entries that
        // were already checked.
        for (i in elementCount - 1 downTo 0) {
            if (!flowCollector.contains(elements[i])) {
                removeAt(i)
                z = true
            }
        }
        return z
    }

    /**
     * Swaps in the shared empty arrays rather than nulling slots, so the old capacity is released.
     */
    override fun clear() {
        if (elementCount != 0) {
            hashes = EmptyArrays.emptyInts
            elements = EmptyArrays.emptyObjects
            elementCount = 0
        }
        if (elementCount != 0) {
            Checks.concurrentModification()
        }
    }

    /**
     * Copies only the live slots, so spare capacity never appears in the result.
     */
    fun toArray(): Array<Any?> {
        return ArrayUtils.copyOfRange<Any?>(elements, 0, elementCount)
    }

    fun <T> toArray(flowCollector: Array<T>): Array<T> {
        val result = ArrayCopies.copyOfSize(this.elementCount, flowCollector)
        ArrayUtils.copyObjectArray(0, 0, elementCount, elements, result)
        return result
    }

    /**
     * Equal to any Set of the same size that contains each of these elements. If the other set's
     * contains throws ClassCastException or NullPointerException, the sets count as not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Set<*>) {
            return false
        }
        if (elementCount != other.size) {
            return false
        }
        try {
            var i = 0
            val count = elementCount
            while (i < count) {
                if (!other.contains(elements[i])) {
                    return false
                }
                i++
            }
            return true
        } catch (e: ClassCastException) {
            return false
        } catch (e: NullPointerException) {
            return false
        }
    }

    /**
     * Sums the recorded hashes with Int overflow wrapping, in line with the Set rule that the hash
     * is the sum of element hashes, with null counting as 0.
     */
    override fun hashCode(): Int {
        val currentHashes = hashes
        var i = 0
        val count = elementCount
        for (index in 0..count - 1) {
            i += currentHashes[index]
        }
        return i
    }

    /**
     * Formats as {a, b}. The builder is presized at 14 characters per element.
     */
    override fun toString(): String {
        if (isEmpty()) {
            return "{}"
        }
        val sb = StringBuilder(elementCount * 14)
        sb.append('{')
        val count = elementCount
        for (index in 0..count - 1) {
            if (index > 0) {
                sb.append(", ")
            }
            val obj = elements[index]
            // A set that contains itself prints a placeholder instead of recursing into its own
            // toString.
            if (obj !== this) {
                sb.append(obj)
            } else {
                sb.append("(this Set)")
            }
        }
        sb.append('}')
        return sb.toString()
    }
}
