/*
 * Maps keys to int values in an open-addressing table with one metadata byte per slot, packed
 * eight to a Long, beside parallel keys and values arrays. storeEntry goes through findSlot, which
 * scans eight-slot windows for bytes equal to the key's low seven hash bits, confirms with equals,
 * and on a miss claims a free slot. If growthLeft is zero it first rehashes in place or grows
 * through initCapacity. eraseAt marks a slot 0xFE instead of freeing it, and slot writes are
 * copied to a mirror word so that windows near the end of the table can read past it.
 */
package unnamed

class OpenHashMap : IntValueMap {

    /**
     * Counts free slots that can still be claimed; findSlot lowers it only when it fills a slot
     * whose byte was 0x80, and clear and initCapacity reset it to loadedCapacity(capacity) minus
     * size.
     */
    @JvmField
    var growthLeft = 0

    constructor() : this(6)

    constructor(capacity: Int) {
        metadata = HashTables.EMPTY_GROUP
        keys = EmptyArrays.OBJECTS
        values = IntArrays.EMPTY
        if (capacity < 0) Errors.throwIllegalArgument("Capacity must be a positive value.")
        initCapacity(HashTables.unloadedCapacity(capacity))
    }

    fun clear() {
        size = 0
        if (metadata !== HashTables.EMPTY_GROUP) {
            ArrayUtils.fill(metadata, -9187201950435737472L)
            val sentinelIndex = capacity shr 3
            val lastMetadata = metadata[sentinelIndex]
            // Sets the byte at slot index capacity to 0xFF; for capacity 15 that is word 1, shift
            // 56.
            val lastMask = (0xFFL shl ((capacity and 0x7) shl 3))
            metadata[sentinelIndex] = (lastMetadata and lastMask.inv()) or lastMask
        }
        ArrayUtils.fillRange(0, capacity, null, keys)
        // size is already 0, so growthLeft gets the full loaded capacity.
        growthLeft = HashTables.loadedCapacity(capacity) - size
    }

    /**
     * Follows the same probe sequence as findSlot and returns the first slot in the window that
     * passes this bit test; callers pass h1, and the loop exits only on a match.
     */
    fun findEmptySlot(hash: Int): Int {
        val capacity = capacity
        var index = hash and capacity
        var probeOffset = 0
        while (true) {
            val groupIndex = index shr 3
            val bitOffset = ((index and 0x7) shl 3)
            // Reads the eight bytes starting at index from two adjacent words, e.g. index 11 joins
            // word 1 shifted right by 24 with word 2 shifted left by 40. When bitOffset is 0 the
            // last term is zero and drops the next word, since a Long shift by 64 acts as a shift
            // by 0.
            val g = ((metadata[groupIndex] ushr bitOffset) or ((metadata[groupIndex + 1] shl (64 - bitOffset)) and ((-bitOffset.toLong()) shr 63)))
            val match = g and (g.inv() shl 7) and -9187201950435737472L
            if (match != 0L) {
                // countTrailingZeroBits shr 3 turns the lowest flagged bit into a byte offset,
                // e.g. bit 23 gives slot index + 2.
                index = (index + (match.countTrailingZeroBits() shr 3)) and capacity
                return index
            }
            // The steps grow by 8 each round (8, 16, 24, ...), and masking with capacity wraps the
            // index.
            probeOffset += 8
            index = (index + probeOffset) and capacity
        }
    }

    /**
     * Returns the slot of an existing equal key, or -index - 1 for a slot just claimed for k, e.g.
     * -6 for slot 5. A null key hashes to 0.
     */
    fun findSlot(k: Any?): Int {
        // The same mix is repeated in the in-place rehash and in the grow loop, and all three must
        // match or moved keys can no longer be found.
        val h: Int = k.hashCode() * -862048943
        val hash = h xor (h shl 16)
        // h1 chooses where probing starts; h2 is the byte stored for the slot, so bytes of live
        // slots lie between 0 and 0x7f.
        val h1 = (hash ushr 7)
        val h2 = hash and 0x7f
        val capacity = capacity
        var index = h1 and capacity
        var probeOffset = 0
        while (true) {
            val groupIndex = index shr 3
            val bitOffset = ((index and 0x7) shl 3)
            val g = ((metadata[groupIndex] ushr bitOffset) or ((metadata[groupIndex + 1] shl (64 - bitOffset)) and ((-bitOffset.toLong()) shr 63)))
            val match = g xor (h2 * 0x0101010101010101)
            // Bytes equal to h2 become zero after the xor, and this subtract-and-mask test flags
            // them. A flag can be false, so each candidate key is checked with ==.
            var mask = ((match.inv()) and (match - 0x0101010101010101) and -9187201950435737472L)
            while (mask != 0L) {
                val candidate = (index + (mask.countTrailingZeroBits() shr 3)) and capacity
                if (keys[candidate] == k) return candidate
                mask = mask and (mask - 1)
            }
            // A second bit test on the same window ends the search with the key absent.
            val nullFound = g and (g.inv() shl 6) and -9187201950435737472L
            if (nullFound != 0L) {
                index = findEmptySlot(h1)
                // A free slot that reads 0xFE (left by eraseAt) can be reused without growth. Any
                // other free slot forces a rehash once growthLeft is 0.
                if (growthLeft == 0 && ((metadata[index shr 3] shr ((index and 0x7) shl 3)) and 0xFFL) != 0xFEL) {
                    // Reclaim deleted slots in place while the table is sparse enough, otherwise grow it.
                    val currentCapacity = this.capacity
                    // ULong keeps the products from overflowing. With capacity 127, the table
                    // rehashes in place up to size 99 (3168 ≤ 3175) and grows at size 100 (3200).
                    if (currentCapacity > 8 && size.toULong() * 32uL <= currentCapacity.toULong() * 25uL) {
                        val table = metadata
                        val tableCapacity = this.capacity
                        val tableKeys = keys
                        val tableValues = values
                        val groups = (tableCapacity + 7) shr 3
                        for (i in 0 until groups) {
                            val high = table[i] and -9187201950435737472L
                            table[i] = -72340172838076674L and (high.inv() + (high ushr 7))
                        }
                        val lastIndex = LongArrays.lastIndex(table)
                        table[lastIndex - 1] = (table[lastIndex - 1] and 0xffffffffffffffL) or -72057594037927936L
                        table[lastIndex] = table[0]
                        var slot = 0
                        while (slot != tableCapacity) {
                            val word = slot shr 3
                            val shift = (slot and 7) shl 3
                            val slotMeta = (table[word] shr shift) and 0xFFL
                            // Only slots that read 0xFE after the bulk rewrite are placed; every
                            // other byte is skipped.
                            if (slotMeta == 0x80L || slotMeta != 0xFEL) {
                                slot++
                                continue
                            }
                            val key = tableKeys[slot]
                            val keySeed = key.hashCode() * -862048943
                            val keyHash = keySeed xor (keySeed shl 16)
                            val keyH1 = keyHash ushr 7
                            val target = findEmptySlot(keyH1)
                            val probeStart = keyH1 and tableCapacity
                            // If the new position falls in the same eight-slot step of the key's
                            // probe sequence, the key stays and only its byte is rewritten, e.g.
                            // probeStart 40, slot 45, target 42 give step 0 for both.
                            if (((target - probeStart) and tableCapacity) / 8 == ((slot - probeStart) and tableCapacity) / 8) {
                                table[word] = ((keyHash and 0x7f).toLong() shl shift) or (table[word] and (0xFFL shl shift).inv())
                                table[table.size - 1] = (table[0] and 0xffffffffffffffL) or Long.MIN_VALUE
                                slot++
                                continue
                            }
                            val targetWord = target shr 3
                            val targetMeta = table[targetWord]
                            val targetShift = (target and 7) shl 3
                            // If the target reads 0x80, the entry moves there and its old slot
                            // becomes 0x80.
                            if (((targetMeta shr targetShift) and 0xFFL) == 0x80L) {
                                table[targetWord] = ((0xFFL shl targetShift).inv() and targetMeta) or ((keyHash and 0x7f).toLong() shl targetShift)
                                table[word] = (table[word] and (0xFFL shl shift).inv()) or (0x80L shl shift)
                                tableKeys[target] = tableKeys[slot]
                                tableKeys[slot] = null
                                tableValues[target] = tableValues[slot]
                                tableValues[slot] = 0
                            } else {
                                // Otherwise the entries are swapped, and slot-- makes the loop
                                // revisit this slot with the key that was swapped in.
                                table[targetWord] = ((keyHash and 0x7f).toLong() shl targetShift) or ((0xFFL shl targetShift).inv() and targetMeta)
                                val swapKey = tableKeys[target]
                                tableKeys[target] = tableKeys[slot]
                                tableKeys[slot] = swapKey
                                val swapValue = tableValues[target]
                                tableValues[target] = tableValues[slot]
                                tableValues[slot] = swapValue
                                slot--
                            }
                            // Keeps the last word equal to word 0's low seven bytes with the top
                            // bit set after each byte change.
                            table[table.size - 1] = (table[0] and 0xffffffffffffffL) or Long.MIN_VALUE
                            slot++
                        }
                        growthLeft = HashTables.loadedCapacity(this.capacity) - size
                    } else {
                        val newCapacity = HashTables.nextCapacity(this.capacity)
                        val oldMetadata = metadata
                        val oldKeys = keys
                        val oldValues = values
                        val oldCapacity = this.capacity
                        // initCapacity computes growthLeft from the current size, so the
                        // reinserted entries do not adjust it.
                        initCapacity(newCapacity)
                        val newMetadata = metadata
                        val newKeys = keys
                        val newValues = values
                        val newCap = this.capacity
                        for (i in 0 until oldCapacity) {
                            // Bytes below 0x80 hold an h2, so only live entries are copied and
                            // erased slots are dropped.
                            if (((oldMetadata[i shr 3] shr ((i and 7) shl 3)) and 0xFFL) < 0x80L) {
                                val key = oldKeys[i]
                                val keySeed = key.hashCode() * -862048943
                                val keyHash = keySeed xor (keySeed shl 16)
                                val target = findEmptySlot(keyHash ushr 7)
                                val word = target shr 3
                                val shift = (target and 7) shl 3
                                newMetadata[word] = (newMetadata[word] and (0xFFL shl shift).inv()) or ((keyHash and 0x7f).toLong() shl shift)
                                newMetadata[(((target - 7) and newCap) + (newCap and 7)) shr 3] = newMetadata[word]
                                newKeys[target] = key
                                newValues[target] = oldValues[i]
                            }
                        }
                    }
                    // The arrays may have been replaced, so the free slot is looked up again.
                    index = findEmptySlot(h1)
                }
                // growthLeft drops only if the claimed byte was 0x80, not when a 0xFE slot is
                // reused.
                size++
                growthLeft -=
                    ((metadata[index shr 3] shr ((index and 0x7) shl 3)) and 0xFFL).let { if (it == 0x80L) 1 else 0 }
                metadata[index shr 3] = metadata[index shr 3] and (0xFFL shl ((index and 0x7) shl 3)).inv() or (h2.toLong() shl (((index and 0x7) shl 3)))
                // Mirror write: with capacity 15, index 3 maps to word (12 + 7) shr 3 = 2, a copy
                // of word 0 past the slots, while index 10 maps to its own word 1.
                metadata[(((index - 7) and this.capacity) + (this.capacity and 0x7)) shr 3] =
                    metadata[index shr 3]
                // The key itself is not written here; storeEntry does that.
                return -index - 1
            }
            probeOffset += 8
            index = (index + probeOffset) and capacity
        }
    }

    /**
     * Metadata gets ((capacity + 15) and ~7) shr 3 words, e.g. 2 for the minimum capacity 7. The
     * keys and values arrays are replaced, so the grow branch holds the old arrays before calling
     * this.
     */
    fun initCapacity(capacity: Int) {
        this.capacity = if (capacity > 0) maxOf(7, HashTables.normalizeCapacity(capacity)) else 0
        metadata = if (this.capacity == 0) HashTables.EMPTY_GROUP else LongArray(((this.capacity + 15) and 0x7.inv()) shr 3).also {
            it.fill(-9187201950435737472L, 0, it.size)
        }
        // Sets the byte at index capacity to 0xFF; for capacity 7 that is the top byte of word 0.
        metadata[this.capacity shr 3] =
            metadata[this.capacity shr 3] and (0xFFL shl ((this.capacity and 0x7) shl 3)).inv() or (0xFFL shl (((this.capacity and 0x7) shl 3)))
        growthLeft = HashTables.loadedCapacity(this.capacity) - size
        keys = arrayOfNulls<Any>(this.capacity)
        values = IntArray(this.capacity)
    }

    /**
     * The 0xFE marker lets probes for later keys pass over this slot. growthLeft is unchanged and
     * the value is left in place.
     */
    fun eraseAt(index: Int) {
        size--
        metadata[index shr 3] =
            metadata[index shr 3] and (0xFFL shl ((index and 0x7) shl 3)).inv() or (0xFEL shl (((index and 0x7) shl 3)))
        metadata[(((index - 7) and capacity) + (capacity and 0x7)) shr 3] =
            metadata[index shr 3]
        keys[index] = null
    }

    /**
     * Inserts k or overwrites its value, turning a negative findSlot result back into the slot,
     * e.g. -6 into 5.
     */
    fun storeEntry(value: Int, k: Any?) {
        var index = findSlot(k)
        if (index < 0) {
            index = -index - 1
        }
        keys[index] = k
        values[index] = value
    }
}
