/*
 * Stores a set of objects, null included, in an open-addressing table with one control byte per
 * slot, packed eight to a Long. A byte below 0x80 marks a full slot and holds seven hash bits;
 * 0x80 marks empty, 0xFE deleted and 0xFF the sentinel after the last slot. Lookups mix hashCode,
 * start at the high bits masked by capacity, test eight control bytes at once against the low
 * seven bits, and move to further groups with a growing stride. findSlot is the shared entry for
 * add and insertNew: it returns the element's slot or claims a new one, rehashing or growing first
 * when growthLeft is used up.
 */
package unnamed

class HashSetTable(expectedSize: Int) : SwissTableKeys() {

    constructor() : this(6)

    /**
     * Empty slots that can still be claimed before findSlot must rehash or grow. Only taking an
     * empty slot lowers it, and allocateTable, clear and the in-place rehash reset it.
     */
    var growthLeft: Int = 0

    /**
     * Fields start as the shared empty arrays, and a negative expectedSize is rejected before any
     * table is allocated.
     */
    init {
        controls = SwissTable.EMPTY_CONTROL
        slots = EmptyArrays.EMPTY_OBJECTS
        if (expectedSize < 0) ErrorHelpers.fail("Capacity must be a positive value.")
        allocateTable(SwissTable.bucketCountFor(expectedSize))
    }

    /**
     * Copies every full slot of other by scanning its control longs in slot order. insertNew goes
     * through findSlot, so elements already present are not added twice.
     */
    fun addAll(other: SwissTableKeys) {
        val srcKeys = other.slots
        val srcCtrl = other.controls
        // Index of the long holding the sentinel. The final long, the copy of the first group, is
        // never scanned, so no key is read twice.
        val last = srcCtrl.size - 2
        if (last < 0) return
        var base = 0
        while (true) {
            var group = srcCtrl[base]
            // Skip groups where every slot is empty or deleted
            if (((group.inv() shl 7) and group and 0x8080808080808080UL.toLong()) != 0x8080808080808080UL.toLong()) {
                // For base < last, (base - last).inv() is non-negative and the shift gives 0, so
                // count is 8. For base == last it is -1, the shift gives 1 and count is 7, leaving
                // out the sentinel in the top byte.
                val count = 8 - ((base - last).inv() ushr 31)
                for (k in 0 until count) {
                    // A byte below 0x80 is a full slot. Shifting the group right brings each
                    // slot's byte to the bottom in turn.
                    if ((group and 0xffL) < 0x80L) insertNew(srcKeys[(base shl 3) + k])
                    group = group shr 8
                }
                // Only the sentinel's group has fewer than eight slots, so it ends the scan.
                if (count != 8) return
            }
            if (base == last) return
            base += 1
        }
    }

    /**
     * findSlot increments size only when it claims a new slot, so a changed size means the element
     * was new. Otherwise an equal value is overwritten in place.
     */
    fun add(element: Any?): Boolean {
        val oldSize = size
        val index = findSlot(element)
        slots[index] = element
        return size != oldSize
    }

    /** Returns whether [element] is in the set; the set is left unchanged. */
    fun contains(element: Any?): Boolean {
        var found = false
        // Every method mixes the hash the same way. The bits above the low seven choose the
        // starting group, and the low seven are the tag kept in the control byte.
        val keyInt = element.hashCode().let { it * -862048943 }
        val h = keyInt xor (keyInt shl 16)
        val h2 = h and 0x7F
        val mask = capacity
        var groupBase = (h ushr 7) and mask
        var stride = 0
        while (true) {
            val ctrlIdx = groupBase shr 3
            val shift = (groupBase and 7) shl 3
            // Reads eight control bytes starting at groupBase even when they straddle two longs.
            // The extra long past the sentinel keeps ctrlIdx + 1 in range and supplies the
            // wrapped-around slots.
            val ctrl = controls[ctrlIdx].ushr(shift) or if (shift == 0) 0L else controls[ctrlIdx + 1].shl(64 - shift)
            val cross = ctrl xor (h2 * 0x101010101010101L)
            // Flags bytes whose tag may equal h2. Each flagged slot is confirmed by comparing the
            // stored element with ==, which calls equals.
            var candidates = cross.inv() and (cross - 0x101010101010101L) and 0x8080808080808080UL.toLong()
            var slot = -1
            while (candidates != 0L) {
                // countTrailingZeroBits shr 3 turns the lowest flagged bit into a byte offset: bit
                // 23 gives slot groupBase + 2. Masking wraps offsets past the end back to the
                // start.
                val index = ((candidates.countTrailingZeroBits() shr 3) + groupBase) and mask
                if (slots[index] == element) {
                    slot = index
                    break
                }
                // Clears the lowest flagged bit so the next candidate is tried.
                candidates = candidates and (candidates - 1L)
            }
            // Stop once the element is found or the group has an empty slot
            if (slot >= 0 || (ctrl and (ctrl.inv() shl 6) and 0x8080808080808080UL.toLong()) != 0L) {
                if (slot >= 0) found = true
                return found
            }
            // From start s, the groups probed are s, s+8, s+24, s+48 and so on, each taken modulo
            // the table.
            stride += 8
            groupBase = (groupBase + stride) and mask
        }
    }

    /**
     * Refills every control long, the one past the sentinel included, with the same value a newly
     * allocated table gets. It then writes the sentinel back at index capacity and drops all
     * references, keeping the arrays at their size.
     */
    fun clear() {
        size = 0
        val ctrl = controls
        if (ctrl !== SwissTable.EMPTY_CONTROL) {
            ctrl.fill(-9187201950435737472L, 0, ctrl.size)
            val last = capacity shr 3
            val shift = (capacity and 7) shl 3
            val sentinelMask = 0xFFL shl shift
            ctrl[last] = ctrl[last] and sentinelMask.inv() or sentinelMask
        }
        val s = slots
        var i = 0
        val e = capacity
        while (i < e) {
            s[i] = null
            i++
        }
        // With size zero, this restores the full growth budget for the current capacity.
        growthLeft = SwissTable.capacityToGrowth(capacity) - size
    }

    /**
     * An absent element leaves the set unchanged; a found one goes through eraseSlot.
     */
    fun remove(element: Any?) {
        val keyInt = element.hashCode().let { it * -862048943 }
        val h = keyInt xor (keyInt shl 16)
        val h2 = h and 0x7F
        val mask = capacity
        var groupBase = (h ushr 7) and mask
        var stride = 0
        while (true) {
            val ctrlIdx = groupBase shr 3
            val shift = (groupBase and 7) shl 3
            val ctrl = controls[ctrlIdx].ushr(shift) or if (shift == 0) 0L else controls[ctrlIdx + 1].shl(64 - shift)
            val cross = ctrl xor (h2 * 0x101010101010101L)
            var candidates = cross.inv() and (cross - 0x101010101010101L) and 0x8080808080808080UL.toLong()
            var slot = -1
            while (candidates != 0L) {
                val index = ((candidates.countTrailingZeroBits() shr 3) + groupBase) and mask
                if (slots[index] == element) {
                    slot = index
                    break
                }
                candidates = candidates and (candidates - 1L)
            }
            // Stop once the element is found or the group has an empty slot
            if (slot >= 0 || (ctrl and (ctrl.inv() shl 6) and 0x8080808080808080UL.toLong()) != 0L) {
                if (slot >= 0) eraseSlot(slot)
                return
            }
            stride += 8
            groupBase = (groupBase + stride) and mask
        }
    }

    /**
     * Returns the slot holding an element equal to element. Otherwise it claims a slot, marks it
     * full with the tag and increments size, and the caller must then store the element there.
     */
    fun findSlot(element: Any?): Int {
        val keyInt = element.hashCode().let { it * -862048943 }
        val h = keyInt xor (keyInt shl 16)
        val hash1 = h ushr 7
        val h2 = h and 0x7F
        val capacityMask = capacity
        var groupBase = hash1 and capacityMask
        var stride = 0
        while (true) {
            val ctrlIdx = groupBase shr 3
            val shift = (groupBase and 7) shl 3
            val ctrl = controls[ctrlIdx].ushr(shift) or if (shift == 0) 0L else controls[ctrlIdx + 1].shl(64 - shift)
            val cross = ctrl xor (h2.toLong() * 0x101010101010101L)
            var candidates = cross.inv() and (cross - 0x101010101010101L) and 0x8080808080808080UL.toLong()
            while (candidates != 0L) {
                val slot = (groupBase + (candidates.countTrailingZeroBits() shr 3)) and capacityMask
                if (slots[slot] == element) return slot
                candidates = candidates and (candidates - 1L)
            }
            // The group has an empty slot, so the element is absent and gets inserted
            if (((ctrl.inv() shl 6) and ctrl and 0x8080808080808080UL.toLong()) != 0L) {
                // findEmptySlot can return a deleted slot as well as an empty one.
                var insertSlot = findEmptySlot(hash1)
                // Reusing a deleted (0xFE) slot needs no room. The table is rebuilt only when no
                // growth is left and the chosen slot is empty.
                if (growthLeft == 0 && ((controls[insertSlot shr 3] shr ((insertSlot and 7) shl 3)) and 0xFFL) != 254L) {
                    // Rehash in place when enough slots are deleted, otherwise grow
                    val cap = capacity
                    // Rehashes in place when size is at most 25/32 of capacity. For capacity 15,
                    // that allows size up to 11, since 11 * 32 = 352 <= 375. A capacity of 8 or
                    // less always grows.
                    if (cap > 8 && size.toULong() * 32UL <= cap.toULong() * 25UL) {
                        val ctrlArr = controls
                        val tableCap = capacity
                        val keys = slots
                        val groupCount = (tableCap + 7) shr 3
                        // Mark full slots as deleted and all other slots as empty
                        for (g in 0 until groupCount) {
                            val special = ctrlArr[g] and 0x8080808080808080UL.toLong()
                            // A full tag gives special 0, inverted to 0xFF and masked to 0xFE.
                            // Empty, deleted and sentinel bytes give special 0x80, inverted to
                            // 0x7F plus 1 to 0x80. No byte carries into the next.
                            ctrlArr[g] = 0xfefefefefefefefeUL.toLong() and (special.inv() + (special ushr 7))
                        }
                        val lastIdx = ctrlArr.lastIndex
                        // Sets the top byte of the second-to-last long back to 0xFF, the
                        // sentinel's place. For capacity 15, there are three longs and the
                        // sentinel is byte 15, the top of long 1.
                        ctrlArr[lastIdx - 1] = ctrlArr[lastIdx - 1] and 0xffffffffffffffL or 0xff00000000000000UL.toLong()
                        ctrlArr[lastIdx] = ctrlArr[0]
                        var i = 0
                        while (i != tableCap) {
                            val groupIdx = i shr 3
                            val bitShift = (i and 7) shl 3
                            val tag = (ctrlArr[groupIdx] shr bitShift) and 0xFFL
                            // Only slots marked 0xFE hold keys not yet placed. Empty slots and
                            // tags already written in this loop are skipped.
                            if (tag == 0x80L || tag != 254L) {
                                i++
                                continue
                            }
                            val key = keys[i]
                            val kh = key.hashCode() * -862048943
                            val hv = kh xor (kh shl 16)
                            val keyHash1 = hv ushr 7
                            // The first empty or still-deleted slot on this key's probe path in
                            // the cleared table.
                            val target = findEmptySlot(keyHash1)
                            val probeStart = keyHash1 and tableCap
                            // Compares group positions along the key's probe from probeStart. With
                            // capacity 15, probeStart 3, slot 5 and target 4 both fall in group 0,
                            // so the key stays where it is.
                            if (((target - probeStart) and tableCap) / 8 == ((i - probeStart) and tableCap) / 8) {
                                // Already in the right group: mark the slot full again
                                ctrlArr[groupIdx] = ((hv and 0x7F).toLong() shl bitShift) or ((0xFFL shl bitShift).inv() and ctrlArr[groupIdx])
                                // Copies the first group's low seven bytes into the last long,
                                // with its top byte set to 0x80, keeping wrap-around reads
                                // current.
                                ctrlArr[ctrlArr.size - 1] = ctrlArr[0] and 0xffffffffffffffL or Long.MIN_VALUE
                                i++
                                continue
                            }
                            val targetIdx = target shr 3
                            val targetGroup = ctrlArr[targetIdx]
                            val targetShift = (target and 7) shl 3
                            // An empty target takes the key, and the slot it left becomes empty.
                            if (((targetGroup shr targetShift) and 0xFFL) == 0x80L) {
                                ctrlArr[targetIdx] = ((0xFFL shl targetShift).inv() and targetGroup) or ((hv and 0x7F).toLong() shl targetShift)
                                ctrlArr[groupIdx] = (ctrlArr[groupIdx] and (0xFFL shl bitShift).inv()) or (0x80L shl bitShift)
                                keys[target] = keys[i]
                                keys[i] = null
                            } else {
                                // The target holds a key still to be moved: swap and process this slot again
                                ctrlArr[targetIdx] = ((hv and 0x7F).toLong() shl targetShift) or ((0xFFL shl targetShift).inv() and targetGroup)
                                val swapped = keys[target]
                                keys[target] = keys[i]
                                keys[i] = swapped
                                i--
                            }
                            ctrlArr[ctrlArr.size - 1] = ctrlArr[0] and 0xffffffffffffffL or Long.MIN_VALUE
                            i++
                        }
                        // No deleted slots remain, so the budget is recomputed from size alone.
                        growthLeft = SwissTable.capacityToGrowth(capacity) - size
                    } else {
                        // grow table
                        val newCap = SwissTable.nextCapacity(capacity)
                        val oldCtrl = controls
                        val oldKeys = slots
                        val oldCap = capacity
                        // allocateTable subtracts the current size from growthLeft. The keys
                        // copied below are therefore already counted, and this loop never
                        // decrements it.
                        allocateTable(newCap)
                        val newCtrl = controls
                        val newKeys = slots
                        val newMask = capacity
                        for (i in 0 until oldCap) {
                            // Only full old slots are copied; deleted ones are dropped.
                            if (((oldCtrl[i shr 3] shr ((i and 7) shl 3)) and 0xFFL) < 0x80L) {
                                val k = oldKeys[i]
                                val kh = k.hashCode() * -862048943
                                val hv = kh xor (kh shl 16)
                                // The new table has no deleted slots and no equal keys, so the
                                // first empty slot on each probe is used without an equality
                                // check.
                                val slot2 = findEmptySlot(hv ushr 7)
                                val sidx = slot2 shr 3
                                val soff = (slot2 and 7) shl 3
                                val newGroup = (newCtrl[sidx] and (0xFFL shl soff).inv()) or ((hv and 0x7F).toLong() shl soff)
                                newCtrl[sidx] = newGroup
                                // With capacity 15, slot 0 gives ((0 - 7) and 15) + 7 = 16, shr 3
                                // = long 2, the copy past the sentinel. Slot 9 gives 2 + 7 = 9,
                                // long 1, which is just its own long written again.
                                newCtrl[(((slot2 - 7) and newMask) + (newMask and 7)) shr 3] = newGroup
                                newKeys[slot2] = k
                            }
                        }
                    }
                    // The layout has changed, so the insertion slot is searched again.
                    insertSlot = findEmptySlot(hash1)
                }
                // size grows before the caller stores the element, which is how add tells a new
                // element from an existing one.
                size += 1
                val ctrlArr = controls
                val groupIdx = insertSlot shr 3
                val group = ctrlArr[groupIdx]
                val bitShift = (insertSlot and 7) shl 3
                // Only an empty slot uses growth; a reused deleted slot does not.
                growthLeft -= if (((group shr bitShift) and 0xFFL) == 0x80L) 1 else 0
                val mask = capacity
                // The low seven hash bits become the control byte, marking the slot full.
                val newGroup = (group and (0xFFL shl bitShift).inv()) or (h2.toLong() shl bitShift)
                ctrlArr[groupIdx] = newGroup
                // Mirror the first group's bytes after the table end
                ctrlArr[(((insertSlot - 7) and mask) + (mask and 7)) shr 3] = newGroup
                return insertSlot
            }
            stride += 8
            groupBase = (groupBase + stride) and capacityMask
        }
    }

    /**
     * Returns the first empty (0x80) or deleted (0xFE) slot on the probe path. The test needs the
     * high bit set and the lowest bit clear, so full bytes and the 0xFF sentinel are passed over.
     * At least one such slot must exist, or the loop does not end.
     */
    fun findEmptySlot(hash: Int): Int {
        val mask = capacity
        var groupBase = mask and hash
        var stride = 0
        while (true) {
            val ctrlIdx = groupBase shr 3
            val shift = (groupBase and 7) shl 3
            val ctrl = controls[ctrlIdx].ushr(shift) or if (shift == 0) 0L else controls[ctrlIdx + 1].shl(64 - shift)
            val empties = ctrl and (ctrl.inv() shl 7) and 0x8080808080808080UL.toLong()
            if (empties != 0L) return (groupBase + (empties.countTrailingZeroBits() shr 3)) and mask
            stride += 8
            groupBase = (groupBase + stride) and mask
        }
    }

    /**
     * A request of 0 or less gives capacity 0 and the shared empty arrays. Any positive request
     * gets at least 7, and that value then serves as the index mask.
     */
    fun allocateTable(newCapacity: Int) {
        val mc = if (newCapacity <= 0) 0 else maxOf(7, SwissTable.minCapacityFor(newCapacity))
        capacity = mc
        val newControls = if (mc == 0) {
            SwissTable.EMPTY_CONTROL
        } else {
            // The longs cover the slots, the sentinel and one more group. Capacity 7 gives (22 and
            // 7.inv()) shr 3 = 2 longs, and capacity 15 gives 3.
            val groupCount = ((mc + 15) and 7.inv()) shr 3
            LongArray(groupCount).also { it.fill(-9187201950435737472L, 0, groupCount) }
        }
        controls = newControls
        // Mark the sentinel byte at the end of the table
        val sentinelIdx = mc shr 3
        val sentinelMask = 0xFFL shl ((mc and 7) shl 3)
        newControls[sentinelIdx] = newControls[sentinelIdx] and sentinelMask.inv() or sentinelMask
        growthLeft = SwissTable.capacityToGrowth(capacity) - size
        slots = if (mc == 0) EmptyArrays.EMPTY_OBJECTS else arrayOfNulls(mc)
    }

    /**
     * Marks the slot deleted rather than empty, so probes for other keys still continue past it.
     * growthLeft is not given back, and findSlot can later reuse the slot.
     */
    fun eraseSlot(index: Int) {
        size -= 1
        val ctrl = controls
        val mask = capacity
        val groupIdx = index shr 3
        val off = (index and 7) shl 3
        val newGroup = (ctrl[groupIdx] and (0xFFL shl off).inv()) or (0xFEL shl off)
        ctrl[groupIdx] = newGroup
        // As at insertion, slots 0 to 6 also update the copy past the sentinel.
        ctrl[(((index - 7) and mask) + (mask and 7)) shr 3] = newGroup
        slots[index] = null
    }

    /**
     * Like add but with no result; an equal element already present is overwritten.
     */
    fun insertNew(element: Any?) {
        val s = findSlot(element)
        slots[s] = element
    }
}
