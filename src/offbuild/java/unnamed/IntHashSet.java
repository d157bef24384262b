/*
 * Stores a set of ints in an open-addressed table where each slot has one control byte, packed
 * eight to a long in controlBytes, next to the value array slots. Control bytes below 128 hold the
 * low seven bits of an occupied slot's scrambled hash, 128 marks empty, 254 marks a removed slot,
 * and 255 is a sentinel just after the last slot. findIndex serves both lookup and insert: it
 * scans groups of eight control bytes from a hash-derived start, and before inserting it may
 * compact the table in place or grow it through allocate. growthLeft counts how many empty slots
 * may still be filled before that happens, and removeAt leaves a 254 marker so later probes keep
 * walking past the removed entry.
 */
package unnamed;

import java.util.Arrays;

public final class IntHashSet extends BaseHashSet {
    /**
     * Empty (128) slots that may still be claimed before findIndex compacts or grows; reusing a
     * 254 slot does not lower it, and removeAt does not raise it.
     */
    public int growthLeft;

    public IntHashSet() {
        this(6);
    }

    public IntHashSet(int i) {
        long[] jArr = HashSetSupport.EMPTY;
        this.controlBytes = jArr;
        this.slots = IntArrayConstants.EMPTY;
        // A zero request is accepted; only negative capacities reach the error path.
        if (i >= 0) {
            allocate(HashSetSupport.capacityFor(i));
            return;
        }
        ErrorUtils.throwIllegalArgument("Capacity must be a positive value.");
        throw null;
    }

    public final boolean add(int i) {
        // findIndex returns the existing slot for a present value, or claims a new slot and
        // increments size, so comparing size before and after tells whether the value was added;
        // rewriting an existing value stores the same int.
        int i2 = this.size;
        int findIndex = findIndex(i);
        this.slots[findIndex] = i;
        return this.size != i2;
    }

    public final void clear() {
        this.size = 0;
        long[] jArr = this.controlBytes;
        if (jArr != HashSetSupport.EMPTY) {
            // Every control byte, the mirror word included, becomes 128 (empty); the fill also
            // overwrites the sentinel, so the byte at index capacity is set back to 255 next.
            LongArrayUtils.fill(jArr, -9187201950435737472L);
            long[] jArr2 = this.controlBytes;
            int i = this.capacity;
            int i2 = i >> 3;
            long sentinelMask = 255L << ((i & 7) << 3);
            jArr2[i2] = (jArr2[i2] & ~sentinelMask) | sentinelMask;
        }
        // With size now 0 the allowance returns to its full value for this capacity, so old 254
        // markers no longer count against it.
        this.growthLeft = HashSetSupport.growthLeft(this.capacity) - this.size;
    }

    public final boolean remove(int i) {
        // Same scramble as findIndex: the low seven bits are the byte to match in control words
        // and the bits above them choose the first slot.
        int hashCode = Integer.hashCode(i) * (-862048943);
        int i2 = hashCode ^ (hashCode << 16);
        int i4 = i2 & 127;
        int capacity = this.capacity;
        int i5 = (i2 >>> 7) & capacity;
        boolean z = false;
        int i6 = 0;
        // Each round the step grows by 8, so groups start 8, 24, 48 slots past the first, wrapped
        // with & capacity, until a group containing an empty byte shows the value is absent.
        while (true) {
            long[] jArr = this.controlBytes;
            int i7 = i5 >> 3;
            int i8 = (i5 & 7) << 3;
            // Loads the eight control bytes starting at slot i5, which may span two words; the
            // mask is all ones only when i8 is nonzero, because a Java shift by 64 leaves a long
            // unchanged and would otherwise OR in the whole next word.
            long group = (jArr[i7] >>> i8) | ((jArr[i7 + 1] << (64 - i8)) & ((-(long) i8) >> 63));
            long j = (i4 * 72340172838076673L) ^ group;
            // XOR leaves a zero byte wherever the control byte equals the seven-bit tag, and the
            // subtract-and-mask trick sets bit 7 of those bytes; a flagged byte can be spurious,
            // so each candidate is confirmed against slots.
            long j2 = (~j) & (j - 72340172838076673L) & (-9187201950435737472L);
            while (true) {
                int slot;
                if (j2 != 0) {
                    // Trailing zeros divided by 8 gives the byte position inside the group, which
                    // is added to the group start and wrapped.
                    slot = ((Long.numberOfTrailingZeros(j2) >> 3) + i5) & capacity;
                    if (this.slots[slot] != i) {
                        // Clears the lowest candidate bit so the next match is tested.
                        j2 &= j2 - 1;
                        continue;
                    }
                } else {
                    // Bit 7 set with bit 1 clear matches 128 only, since 254 and 255 both have bit
                    // 1 set; no stored value lies beyond an empty byte on its probe path, so the
                    // search ends here.
                    if ((group & ((~group) << 6) & (-9187201950435737472L)) == 0) {
                        i6 += 8;
                        i5 = (i5 + i6) & capacity;
                        break;
                    }
                    slot = -1;
                }
                if (slot >= 0) {
                    z = true;
                }
                if (z) {
                    removeAt(slot);
                }
                return z;
            }
        }
    }

    /**
     * Returns the first slot on the probe path from hash bits i whose control byte is 128 or 254;
     * it reads this.capacity and this.controlBytes, so after allocate it searches the new table.
     */
    public final int findEmptySlot(int i) {
        int capacity = this.capacity;
        int i2 = i & capacity;
        int i3 = 0;
        while (true) {
            long[] jArr = this.controlBytes;
            int i4 = i2 >> 3;
            int i5 = (i2 & 7) << 3;
            long j = (jArr[i4] >>> i5) | ((jArr[i4 + 1] << (64 - i5)) & ((-(long) i5) >> 63));
            // Top bit set and lowest bit clear matches 128 and 254 but neither the 255 sentinel
            // nor any tag below 128.
            long j2 = j & ((~j) << 7) & (-9187201950435737472L);
            if (j2 != 0) {
                return (i2 + (Long.numberOfTrailingZeros(j2) >> 3)) & capacity;
            }
            i3 += 8;
            i2 = (i2 + i3) & capacity;
        }
    }

    /**
     * Returns the slot holding i, or writes i's tag into a free slot, increments size and returns
     * that slot for the caller to fill; an insert can rebuild both arrays, so slot indices taken
     * before the call may no longer be valid.
     */
    public final int findIndex(int i) {
        int hashCode = Integer.hashCode(i) * (-862048943);
        int i3 = hashCode ^ (hashCode << 16);
        // i4 keeps the hash bits above the tag for probing; i6 is the seven-bit tag stored in the
        // control byte.
        int i4 = i3 >>> 7;
        int i6 = i3 & 127;
        int capacity = this.capacity;
        int i5 = i4 & capacity;
        int i7 = 0;
        while (true) {
            long[] jArr = this.controlBytes;
            int i8 = i5 >> 3;
            int i9 = (i5 & 7) << 3;
            long group = (jArr[i8] >>> i9) | ((jArr[i8 + 1] << (64 - i9)) & ((-(long) i9) >> 63));
            long hash2 = i6;
            long j = group ^ (hash2 * 72340172838076673L);
            for (long j2 = (~j) & (j - 72340172838076673L) & (-9187201950435737472L); j2 != 0; j2 &= j2 - 1) {
                int i2 = (i5 + (Long.numberOfTrailingZeros(j2) >> 3)) & capacity;
                if (this.slots[i2] == i) {
                    return i2;
                }
            }
            // The group holds an empty byte, so i is absent and an insert follows.
            if ((((~group) << 6) & group & (-9187201950435737472L)) != 0) {
                int findEmptySlot = findEmptySlot(i4);
                int occupiedStep;
                // Room is needed only when no growth is left and the chosen slot is not a 254
                // marker; reusing a removed slot leaves the count of non-empty control bytes
                // unchanged.
                if (this.growthLeft == 0 && ((this.controlBytes[findEmptySlot >> 3] >> ((findEmptySlot & 7) << 3)) & 255) != 254) {
                    int i10 = this.capacity;
                    rehash:
                    {
                        // A capacity of 8 or less always grows.
                        if (i10 > 8) {
                            long currentSize = this.size;
                            UnsignedLongCompanion unsignedCompanion = UnsignedLongValue.Companion;
                            // Enough deleted slots: clean them up in place instead of growing
                            if (Long.compareUnsigned(currentSize * 32L, i10 * 25L) <= 0) {
                                // The test holds while size is at most 25/32 of capacity: with
                                // capacity 127, size 99 gives 3168 ≤ 3175 and compacts, while size
                                // 100 gives 3200 and grows.
                                long[] jArr2 = this.controlBytes;
                                int i12 = this.capacity;
                                int[] iArr = this.slots;
                                int i13 = (i12 + 7) >> 3;
                                // One pass over every word turns bytes with bit 7 set (empty,
                                // removed, sentinel) into 128 and occupied bytes into 254, so 254
                                // now means a value still waiting to be placed.
                                for (int i14 = 0; i14 < i13; i14++) {
                                    long j3 = jArr2[i14] & (-9187201950435737472L);
                                    jArr2[i14] = 0xfefefefefefefefeL & ((~j3) + (j3 >>> 7));
                                }
                                int lastIndex = ArrayBounds.lastIndex(jArr2);
                                int beforeLast = lastIndex - 1;
                                // Puts the 255 sentinel back in the top byte of the second-to-last
                                // word, which the pass made 128, then copies word 0 into the
                                // trailing mirror word.
                                jArr2[beforeLast] = (jArr2[beforeLast] & 0xffffffffffffffL) | 0xff00000000000000L;
                                jArr2[lastIndex] = jArr2[0];
                                int i16 = 0;
                                while (i16 != i12) {
                                    int i17 = i16 >> 3;
                                    long j4 = jArr2[i17];
                                    int i18 = (i16 & 7) << 3;
                                    long control = (j4 >> i18) & 255;
                                    // Only 254 bytes are handled; empty slots and values already
                                    // placed in this pass are skipped.
                                    if (control == 128 || control != 254) {
                                        i16++;
                                        continue;
                                    }
                                    int hashCode2 = Integer.hashCode(iArr[i16]) * (-862048943);
                                    int i20 = hashCode2 ^ (hashCode2 << 16);
                                    int i21 = i20 >>> 7;
                                    int findEmptySlot2 = findEmptySlot(i21);
                                    int probeStart = i21 & i12;
                                    // If the value's new free slot lies in the same group of
                                    // eight, counted from its probe start, as its current slot, it
                                    // stays put and only gets its tag back.
                                    if ((((findEmptySlot2 - probeStart) & i12) / 8) == (((i16 - probeStart) & i12) / 8)) {
                                        jArr2[i17] = ((long) (i20 & 127) << i18) | (~(255L << i18) & jArr2[i17]);
                                        jArr2[jArr2.length - 1] = (jArr2[0] & 0xffffffffffffffL) | 0x8000000000000000L;
                                        i16++;
                                        continue;
                                    }
                                    int i22 = findEmptySlot2 >> 3;
                                    long j5 = jArr2[i22];
                                    int i23 = (findEmptySlot2 & 7) << 3;
                                    // The target is empty: the value moves there and its old slot
                                    // becomes empty.
                                    if (((j5 >> i23) & 255) == 128) {
                                        jArr2[i22] = (~(255L << i23) & j5) | ((long) (i20 & 127) << i23);
                                        jArr2[i17] = (jArr2[i17] & ~(255L << i18)) | (128L << i18);
                                        iArr[findEmptySlot2] = iArr[i16];
                                        iArr[i16] = 0;
                                    } else {
                                        // The target still holds an unplaced value (254): the two
                                        // are swapped and i16 is stepped back so the value now in
                                        // i16 is handled next.
                                        jArr2[i22] = ((long) (i20 & 127) << i23) | (~(255L << i23) & j5);
                                        int i24 = iArr[findEmptySlot2];
                                        iArr[findEmptySlot2] = iArr[i16];
                                        iArr[i16] = i24;
                                        i16--;
                                    }
                                    // Word 0 may have changed, so the mirror word is refreshed
                                    // after every placement, as in the branch above.
                                    jArr2[jArr2.length - 1] = (jArr2[0] & 0xffffffffffffffL) | 0x8000000000000000L;
                                    i16++;
                                }
                                occupiedStep = 1;
                                // All removed markers are empty again, so the allowance is
                                // recomputed from size alone.
                                this.growthLeft = HashSetSupport.growthLeft(this.capacity) - this.size;
                                break rehash;
                            }
                        }
                        occupiedStep = 1;
                        // The old arrays and capacity are kept before allocate swaps in larger
                        // empty ones, and the loop reinserts each occupied slot (control below
                        // 128) by its hash.
                        int nextCapacity = HashSetSupport.nextCapacity(this.capacity);
                        long[] jArr3 = this.controlBytes;
                        int[] iArr2 = this.slots;
                        int i25 = this.capacity;
                        // allocate subtracts the unchanged size, so growthLeft already accounts
                        // for the values reinserted below.
                        allocate(nextCapacity);
                        long[] jArr4 = this.controlBytes;
                        int[] iArr3 = this.slots;
                        int i26 = this.capacity;
                        for (int i27 = 0; i27 < i25; i27++) {
                            if (((jArr3[i27 >> 3] >> ((i27 & 7) << 3)) & 255) < 128) {
                                int i30 = iArr2[i27];
                                int hashCode3 = Integer.hashCode(i30) * (-862048943);
                                int i31 = hashCode3 ^ (hashCode3 << 16);
                                int findEmptySlot3 = findEmptySlot(i31 >>> 7);
                                int i32 = findEmptySlot3 >> 3;
                                int i33 = (findEmptySlot3 & 7) << 3;
                                // The word is stored twice: for a slot in the first eight the
                                // first index works out to the last word, which mirrors word 0 so
                                // group reads running past the sentinel see slots 0 onward; with
                                // capacity 15, slot 2 gives (11 + 7) >> 3 = word 2, while slot 9
                                // gives word 1 for both.
                                jArr4[(((findEmptySlot3 - 7) & i26) + (i26 & 7)) >> 3] = jArr4[i32] = (jArr4[i32] & ~(255L << i33)) | ((long) (i31 & 127) << i33);
                                iArr3[findEmptySlot3] = i30;
                            }
                        }
                    }
                    // The free slot found earlier belongs to the old layout, so it is searched
                    // again.
                    findEmptySlot = findEmptySlot(i4);
                } else {
                    occupiedStep = 1;
                }
                this.size++;
                int i34 = this.growthLeft;
                long[] jArr5 = this.controlBytes;
                int i35 = findEmptySlot >> 3;
                long slotControl = jArr5[i35];
                int i36 = (findEmptySlot & 7) << 3;
                // Only claiming an empty (128) slot uses up growth; a reused 254 slot does not.
                this.growthLeft = i34 - (((slotControl >> i36) & 255) != 128 ? 0 : occupiedStep);
                int i37 = this.capacity;
                jArr5[(((findEmptySlot - 7) & i37) + (i37 & 7)) >> 3] = jArr5[i35] = (slotControl & ~(255L << i36)) | (hash2 << i36);
                return findEmptySlot;
            }
            i7 += 8;
            i5 = (i5 + i7) & capacity;
        }
    }

    /**
     * Sets capacity to 0 or at least 7, builds controlBytes with every byte 128 plus the 255
     * sentinel at index capacity, and creates a new zeroed slots array; size is left unchanged.
     */
    public final void allocate(int i) {
        long[] jArr;
        this.capacity = i > 0 ? Math.max(7, HashSetSupport.normalizeCapacity(i)) : 0;
        int i2 = this.capacity;
        if (i2 == 0) {
            jArr = HashSetSupport.EMPTY;
        } else {
            // Room for capacity slots, the sentinel and one extra word mirroring the first group:
            // capacity 7 gives 2 words, 15 gives 3.
            int i3 = ((i2 + 15) & ~7) >> 3;
            jArr = new long[i3];
            Arrays.fill(jArr, 0, i3, -9187201950435737472L);
        }
        this.controlBytes = jArr;
        int i5 = i2 >> 3;
        long sentinelMask = 255L << ((i2 & 7) << 3);
        jArr[i5] = (jArr[i5] & ~sentinelMask) | sentinelMask;
        this.growthLeft = HashSetSupport.growthLeft(this.capacity) - this.size;
        this.slots = new int[i2];
    }

    /**
     * Marks slot i as removed (254) rather than empty so probe paths through it stay intact; the
     * int stays in slots, and growthLeft is restored only by a rebuild or clear.
     */
    public final void removeAt(int i) {
        this.size--;
        long[] jArr = this.controlBytes;
        int i2 = this.capacity;
        int i3 = i >> 3;
        int i4 = (i & 7) << 3;
        jArr[(((i - 7) & i2) + (i2 & 7)) >> 3] = jArr[i3] = (jArr[i3] & ~(255L << i4)) | (254L << i4);
    }
}
