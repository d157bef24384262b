/*
 * Open-addressing hash map from any key to any value, kept in three parallel arrays: metadata,
 * which packs one control byte per slot eight to a Long, plus keys and values. A control byte is
 * 0x80 for empty, 0xFE for deleted, 0xFF for the end sentinel, or a 7-bit hash tag for a full
 * slot. Lookups scramble the key hash, probe eight slots per step from hashPrefix, and match tags
 * with word-wide bit tricks before comparing keys. findIndex both finds and reserves slots,
 * calling rehash when growthLeft runs out, and put, putAll and removeAt build on slot indices.
 * Slots 0 to 6 are mirrored after the sentinel, so unaligned eight-byte reads near the end wrap
 * around.
 */
package unnamed

import kotlin.math.max

public class ControlHashMap(capacity: Int = 6) : BaseMap() {

    /**
     * Number of empty slots that may still be filled before findIndex forces a rehash; reusing a
     * deleted slot does not consume it.
     */
    private var growthLeft = 0

    /**
     * Starts from the shared empty arrays, rejects a negative capacity, then sizes the table from
     * EmptyLongArray.unloadedCapacity(capacity).
     */
    init {
        metadata = EmptyLongArray.emptyGroup
        keys = ImageFactory.emptyObjects
        values = ImageFactory.emptyObjects
        if (capacity < 0) {
            VoiceType.throwIllegalArgument("Capacity must be a positive value.")
        }
        allocate(EmptyLongArray.unloadedCapacity(capacity))
    }

    /**
     * This method does not decrease the map's capacity.
     */
    public fun clear() {
        _size = 0

        if (metadata !== EmptyLongArray.emptyGroup) {
            // Every control byte, including the copy area, returns to empty before the sentinel
            // 0xFF is written back at byte _capacity; an unallocated table keeps its shared empty
            // group, and the arrays keep their length.
            metadata.fill(-9187201950435737472L) // 0x8080808080808080

            metadata.set(_capacity shr 3, metadata.get(_capacity shr 3) and (0xFFL shl ((_capacity and 7) shl 3)).inv() or (0xFFL shl ((_capacity and 7) shl 3)))
        }

        values.fill(null, 0, _capacity)
        keys.fill(null, 0, _capacity)

        growthLeft = EmptyLongArray.loadedCapacity(_capacity) - _size
    }

    public fun findEmptySlot(i: Int): Int {
        // Indices are masked with _capacity so the start and every probe step wrap around.
        var index = i and _capacity
        var probeIndex = 0

        while (true) {
            val shift = (index and 7) shl 3
            // Reads eight control bytes starting at index even when it is not word aligned. The
            // mask (-shift shr 63) is all ones for shift above 0 and zero for shift 0, because a
            // Kotlin Long shl 64 acts as shl 0 and would otherwise OR in the whole next word.
            val group = metadata[index shr 3] ushr shift or (metadata[(index shr 3) + 1] shl (64 - shift) and (-shift.toLong() shr 63))

            // Flags bytes with the high bit set and the low bit clear, which holds for empty 0x80
            // and deleted 0xFE but not for the 0xFF sentinel or any tag.
            val nonTombstonesOrEmpties = group and (group.inv() shl 7) and -0x7f7f7f7f7f7f7f80L
            // Trailing zero bits divided by eight give the byte offset: a hit in byte 2 has 23
            // trailing zeros, and 23 shr 3 is 2.
            val emptySlot = nonTombstonesOrEmpties.countTrailingZeroBits() shr 3

            if (nonTombstonesOrEmpties != 0L) {
                index = index + emptySlot and _capacity
                break
            }

            // The stride grows by eight each round, so probes start at offsets 0, 8, 24, 48 and so
            // on from the first index.
            probeIndex += 8
            index = index + probeIndex and _capacity
        }
        return index
    }

    public fun findIndex(k: Any?): Int {
        // A null key hashes as 0; the hash is multiplied by a constant and mixed with its own left
        // shift.
        var hash = k?.hashCode() ?: 0
        hash *= -862048943
        hash = hash xor (hash shl 16)

        // The upper 25 bits choose where probing starts, and the low 7 bits become the tag stored
        // in the control byte.
        val hashPrefix = hash ushr 7
        val tag = hash and 0x7F
        var index = hashPrefix and _capacity
        var i = 0

        while (true) {
            val shift = (index and 7) shl 3
            val group =
                metadata[index shr 3] ushr shift or (metadata[(index shr 3) + 1] shl (64 - shift) and (-shift.toLong() shr 63))

            // XOR with the tag repeated in every byte zeroes the matching bytes, and the
            // subtract-and-mask step then sets the high bit of each zero byte; false hits can
            // appear, so keys are compared next.
            var possibleMatches = group xor (tag * 0x0101010101010101L)

            possibleMatches = (possibleMatches - 0x0101010101010101L) and possibleMatches.inv()
            possibleMatches = possibleMatches and -0x7f7f7f7f7f7f7f80L

            while (possibleMatches != 0L) {
                val matchIndex = ((possibleMatches.countTrailingZeroBits() shr 3) + index) and _capacity

                if (keys[matchIndex] == k) {
                    return matchIndex
                }

                // Clears the lowest set bit to move on to the next candidate.
                possibleMatches = possibleMatches and (possibleMatches - 1)
            }

            // A 0x80 byte in the group ends the search, since the key cannot lie further along; a
            // slot is then reserved for it.
            if ((group.inv() shl 6) and group and -0x7f7f7f7f7f7f7f80L != 0L) {
                index = findEmptySlot(hashPrefix)

                // With no growth left, taking an empty slot forces a rehash and a new search,
                // while reusing a deleted 0xFE slot needs no rehash.
                if (growthLeft == 0) {
                    if ((metadata[index shr 3] shr ((index and 7) shl 3)) and 0xFFL != 0xFEL) {
                        rehash()
                        index = findEmptySlot(hashPrefix)
                    }
                }

                _size++
                growthLeft -= if ((metadata[index shr 3] shr ((index and 7) shl 3)) and 0xFFL == 0x80L) 1 else 0

                metadata[index shr 3] =
                    metadata[index shr 3] and (0xFFL shl ((index and 7) shl 3)).inv() or (tag.toLong() shl ((index and 7) shl 3))
                // Keeps the copy area in step: with _capacity 15, index 3 gives ((3 - 7) and 15) +
                // 7 = 19, so word 2 receives word 0, while index 10 gives 10 and word 1 rewrites
                // itself.
                metadata[(((index - 7) and _capacity) + (_capacity and 7)) shr 3] = metadata[index shr 3]

                // The inverted index is negative, telling put that the slot is new; inv() of 5 is
                // -6.
                return index.inv()
            }

            i += 8
            index = (index + i) and _capacity
        }
    }

    private fun rehash() {
        // Rehashes in place when _capacity exceeds 8 and size is at most 25/32 of capacity: with
        // capacity 15, 11 entries give 352 ≤ 375 and stay in place, while 12 give 384 and the
        // table grows.
        if (_capacity > 8 && _size.toULong() * 32UL <= _capacity.toULong() * 25UL) {
            // Few live entries: turn deleted markers back into free slots instead of growing
            val control = metadata
            val capacity = _capacity
            val slotKeys = keys
            val slotValues = values

            val groupCount = (capacity + 7) shr 3
            for (group in 0 until groupCount) {
                val full = control[group] and -0x7f7f7f7f7f7f7f80L
                // Per byte, a full slot becomes 0xFE and an empty or deleted one becomes 0x80: a
                // tag byte gives 0xFF + 0, masked to 0xFE, and 0x80 or 0xFE gives 0x7F + 1 = 0x80.
                // From here 0xFE means an entry still to be placed.
                control[group] = -0x101010101010102L and (full.inv() + (full ushr 7))
            }
            val lastIndex = control.lastIndex
            // Restores 0xFF in the top byte of the word before the last, then copies word 0 into
            // the last word.
            control[lastIndex - 1] = control[lastIndex - 1] and 0xFFFFFFFFFFFFFFL or -0x100000000000000L
            control[lastIndex] = control[0]

            var index = 0
            while (index != capacity) {
                val groupIndex = index shr 3
                val shift = (index and 7) shl 3
                val slot = (control[groupIndex] shr shift) and 0xFFL
                // Only slots marked 0xFE, entries not yet placed, are processed.
                if (slot == 0x80L || slot != 0xFEL) {
                    index++
                    continue
                }

                val key = slotKeys[index]
                var hash = key?.hashCode() ?: 0
                hash *= -862048943
                hash = hash xor (hash shl 16)
                val hashPrefix = hash ushr 7
                val target = findEmptySlot(hashPrefix)
                val probeStart = hashPrefix and capacity

                // When the free slot and the current slot fall in the same eight-slot probe group
                // from probeStart, lookups reach the entry where it is, so only its tag is
                // written.
                if (((target - probeStart) and capacity) / 8 == ((index - probeStart) and capacity) / 8) {
                    control[groupIndex] = ((hash and 0x7F).toLong() shl shift) or (control[groupIndex] and (0xFFL shl shift).inv())
                    control[control.size - 1] = control[0]
                    index++
                    continue
                }

                val targetGroup = target shr 3
                val targetControl = control[targetGroup]
                val targetShift = (target and 7) shl 3
                // An empty target takes the entry, and the current slot becomes empty.
                if ((targetControl shr targetShift) and 0xFFL == 0x80L) {
                    control[targetGroup] = ((0xFFL shl targetShift).inv() and targetControl) or ((hash and 0x7F).toLong() shl targetShift)
                    control[groupIndex] = control[groupIndex] and (0xFFL shl shift).inv() or (0x80L shl shift)
                    slotKeys[target] = slotKeys[index]
                    slotKeys[index] = null
                    slotValues[target] = slotValues[index]
                    slotValues[index] = null
                } else {
                    // Otherwise the target holds another unplaced entry: the two swap, the target
                    // gets its tag, and index-- makes the loop re-examine this slot with the
                    // swapped-in entry.
                    control[targetGroup] = ((hash and 0x7F).toLong() shl targetShift) or ((0xFFL shl targetShift).inv() and targetControl)
                    val swappedKey = slotKeys[target]
                    slotKeys[target] = slotKeys[index]
                    slotKeys[index] = swappedKey
                    val swappedValue = slotValues[target]
                    slotValues[target] = slotValues[index]
                    slotValues[index] = swappedValue
                    index--
                }
                // Copies word 0 into the copy area after each change.
                control[control.size - 1] = control[0]
                index++
            }
            // Recomputed because deleted slots were turned back into empty ones.
            growthLeft = EmptyLongArray.loadedCapacity(_capacity) - _size
            return
        }

        // The old arrays are held while allocate replaces metadata, keys and values with larger
        // empty ones from EmptyLongArray.nextCapacity; allocate also resets growthLeft using the
        // unchanged _size.
        var oldCapacity = _capacity
        val newCapacity = EmptyLongArray.nextCapacity(_capacity)

        val oldControl = metadata

        val oldKeys = keys
        val oldValues = values
        allocate(newCapacity)
        val newControl = metadata

        val newKeys = keys
        val newValues = values
        val newCapacityShr3Mask = _capacity

        for (i in 0 until oldCapacity) {
            // Bytes below 128 are tags of full slots; each such entry is placed by its hash into
            // the new table, which holds no deleted slots.
            if ((oldControl.get(i shr 3) shr ((i and 7) shl 3)) and 0xFFL < 128) {
                val key = oldKeys.get(i)

                var hash = key?.hashCode() ?: 0
                hash *= -862048943
                hash = hash xor (hash shl 16)

                val index = findEmptySlot(hash ushr 7)

                newControl.set(
                    index shr 3,
                    newControl.get(index shr 3)
                            and (0xFFL shl ((index and 7) shl 3)).inv() or ((hash and 0x7F).toLong() shl ((index and 7) shl 3))
                )
                // Mirrors the written word into the new table's copy area.
                newControl.set(
                    (((index - 7) and newCapacityShr3Mask) + (newCapacityShr3Mask and 7)) shr 3,
                    newControl.get(index shr 3)
                )
                newKeys.set(index, key)
                newValues.set(index, oldValues.get(i))
            }
        }
    }

    public fun put(key: Any?, value: Any?) {
        // A negative result means a newly reserved slot; in both cases key and value are written,
        // so an existing key keeps its slot and takes the new value.
        val index = findIndex(key).let { if (it < 0) it.inv() else it }
        keys[index] = key
        values[index] = value
    }

    public fun putAll(
        m: BaseMap
    ) {
        val keys = m.keys
        val values = m.values
        val controls = m.metadata

        // The last control word is the copy area, so scanning stops at the word before it.
        val lastValidGroupIndex = controls.size - 2

        for (controlIndex in 0..lastValidGroupIndex) {
            val controlGroup = controls[controlIndex]
            // Skips a word whose eight bytes are all empty or deleted.
            if ((controlGroup.inv() shl 7) and controlGroup and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                val indexBase = controlIndex shl 3
                // Gives 8 for every word before the last valid one and 7 for that word, whose top
                // byte is the sentinel: with controlIndex equal to lastValidGroupIndex, (0).inv()
                // is -1, and ushr 31 gives 1.
                val validSlotsCount = 8 - ((controlIndex - lastValidGroupIndex).inv() ushr 31)

                var i = 0
                var presentSlot = controlGroup

                while (i < validSlotsCount) {
                    // Each full slot is copied through put, so keys already present take the value
                    // from m.
                    if ((presentSlot and 0xFFL) < 128) {
                        put(keys.get(indexBase + i), values.get(indexBase + i))
                    }

                    presentSlot = presentSlot shr 8

                    i++
                }

                if (validSlotsCount != 8) {
                    return
                }

            }

            // The scan ends at the last valid word, before the copy area.
            if (controlIndex == lastValidGroupIndex) {
                return
            }
        }
    }

    /**
     * Marks the given slot deleted (0xFE) rather than empty, so probe chains passing through it
     * keep going; the slot's current marker is not checked, and growthLeft stays unchanged.
     */
    public fun removeAt(index: Int): Any? {
        _size--

        metadata[index shr 3] =
            metadata[index shr 3] and (0xFFL shl ((index and 7) shl 3)).inv() or (0xFEL shl ((index and 7) shl 3))
        // Mirrors the changed word into the copy area.
        metadata[(((index - 7) and _capacity) + (_capacity and 7)) shr 3] = metadata[index shr 3]

        keys.set(index, null)

        val oldValue = values.get(index)
        values.set(index, null)

        return oldValue
    }

    /**
     * Probes like findIndex without inserting: it returns the value at the first slot whose key
     * equals key, or null once a group holds an empty byte, so a null result looks the same for an
     * absent key and a key mapped to null.
     */
    public operator fun get(key: Any?): Any? {
        var hash = key?.hashCode() ?: 0
        hash *= -862048943
        hash = hash xor (hash shl 16)

        val hashPrefix = hash ushr 7
        val tag = hash and 0x7F
        var index = hashPrefix and _capacity
        var i = 0

        while (true) {
            val shift = (index and 7) shl 3
            val group =
                metadata[index shr 3] ushr shift or (metadata[(index shr 3) + 1] shl (64 - shift) and (-shift.toLong() shr 63))

            var possibleMatches = group xor (tag * 0x0101010101010101L)
            possibleMatches = (possibleMatches - 0x0101010101010101L) and possibleMatches.inv() and -0x7f7f7f7f7f7f7f80L

            if (possibleMatches != 0L) {
                do {
                    val matchIndex =
                        ((possibleMatches.countTrailingZeroBits() shr 3) + index) and _capacity


                    if (keys[matchIndex] == key) {
                        return values[matchIndex]
                    } else {
                        possibleMatches =
                            possibleMatches and (possibleMatches - 1)
                    }
                } while (possibleMatches != 0L)
            }

            if ((group.inv() shl 6) and group and -0x7f7f7f7f7f7f7f80L != 0L) {
                return null
            }

            i += 8
            index = index + i and _capacity
        }
    }

    /**
     * A desired value of 0 or below gives an empty table on the shared empty arrays; otherwise the
     * table has at least 7 slots.
     */
    public fun allocate(desired: Int) {
        val data = ImageFactory.emptyObjects
        val bucketsCount = when {
            desired > 0 -> max(7, EmptyLongArray.normalizeCapacity(desired))
            else -> 0
        }

        _capacity = bucketsCount
        // The control array holds ((slots + 15) and not 7) / 8 words, all bytes 0x80: for 7 slots
        // that is 16 / 8 = 2 words, slots 0 to 6 plus the sentinel in word 0 and the copy area in
        // word 1.
        metadata =
            if (bucketsCount == 0) EmptyLongArray.emptyGroup else LongArray(bucketsCount + 15 and 7.inv() shr 3) {
                -0x7f7f7f7f7f7f7f80L
            }.apply {
                // Writes 0xFF at byte bucketsCount, just past the last slot; with 7 slots that is
                // the top byte of word 0.
                this[bucketsCount shr 3] =
                    this[bucketsCount shr 3] and (0xFFL shl (bucketsCount and 7 shl 3)).inv() or (0xFFL shl (bucketsCount and 7 shl 3))
            }

        // Uses the current _size, so after growth growthLeft already counts the entries rehash
        // re-inserts.
        growthLeft = EmptyLongArray.loadedCapacity(_capacity) - _size
        keys = if (bucketsCount == 0) data else arrayOfNulls<Any>(bucketsCount)
        values = if (bucketsCount == 0) data else arrayOfNulls<Any>(bucketsCount)
    }
}
