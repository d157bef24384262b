/*
 * Keeps primitive long values in a backing array plus a logical size, and every read, search and
 * removal is bounded by that size. The constructor fixes the mode: the capacity constructor gives
 * mode 0, where add always appends, and the no-arg constructor gives mode 1, where add first scans
 * with contains and drops a value already present. addAll, get and both removals work the same in
 * either mode.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayList {
    public long[] elements;
    // 0: plain list, 1: list that skips values it already holds
    public final int mode;
    public int size;

    public LongArrayList(int i) {
        this.mode = 0;
        this.size = 0;
        this.elements = new long[i];
    }

    public LongArrayList() {
        this.mode = 1;
        this.size = 0;
        this.elements = new long[2];
    }

    public final void add(long j) {
        switch (this.mode) {
            case 0:
                int i = this.size;
                long[] array = this.elements;
                // Mode 0 grows only when exactly full, by doubling: capacity 4 holding 4 values
                // becomes 8 before the write.
                if (i == array.length) {
                    this.elements = Arrays.copyOf(array, i * 2);
                }
                long[] target = this.elements;
                int i2 = this.size;
                this.size = i2 + 1;
                target[i2] = j;
                break;
            default:
                if (!contains(j)) {
                    int size = this.size;
                    long[] current = this.elements;
                    // Mode 1 grows to the larger of size + 1 and twice the length, so the starting
                    // capacity of 2 becomes 4 on the third distinct value.
                    if (size >= current.length) {
                        this.elements = Arrays.copyOf(current, Math.max(size + 1, current.length * 2));
                    }
                    long[] grown = this.elements;
                    int size2 = this.size;
                    grown[size2] = j;
                    if (size2 >= this.size) {
                        this.size = size2 + 1;
                    }
                }
                break;
        }
    }

    public void addAll(long[] values) {
        // The new size is computed first, and capacity grows to the larger of double and needed:
        // size 3, capacity 4 and five values need 8, and max(8, 8) = 8. Values are copied as they
        // are, with no duplicate check even in mode 1.
        int length = this.size + values.length;
        long[] array = this.elements;
        if (length > array.length) {
            this.elements = Arrays.copyOf(array, Math.max(array.length * 2, length));
        }
        System.arraycopy(values, 0, this.elements, this.size, values.length);
        this.size = length;
    }

    /**
     * Only the size is reset; old values stay in the array but fall outside every size-bounded
     * read.
     */
    public void clear() {
        this.size = 0;
    }

    public boolean contains(long j) {
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            if (this.elements[i2] == j) {
                return true;
            }
        }
        return false;
    }

    public long get(int i) {
        if (i >= 0 && i < this.size) {
            return this.elements[i];
        }
        // For an out-of-range index, a message built from the index and the size goes to
        // ErrorMessages.report, and 0 is returned if that call returns.
        StringBuilder message = StringUtils.concat(i, "Invalid index ", ", size is ");
        ErrorMessages.report(this.size, message);
        return 0L;
    }

    /**
     * Reads the array with no size check, so an index between size and capacity yields a stale
     * value.
     */
    public long getUnchecked(int i) {
        return this.elements[i];
    }

    public int getSize() {
        return this.size;
    }

    public boolean isEmpty() {
        return this.size == 0;
    }

    /**
     * Removes only the first match by shifting later elements left one slot: removing 5 from [5,
     * 7, 5] leaves [7, 5] with size 2. If nothing matches, the list is unchanged.
     */
    public void removeValue(long j) {
        int i = this.size;
        int i2 = 0;
        while (true) {
            if (i2 >= i) {
                break;
            }
            if (j == this.elements[i2]) {
                int i3 = this.size - 1;
                while (i2 < i3) {
                    long[] array = this.elements;
                    int i4 = i2 + 1;
                    array[i2] = array[i4];
                    i2 = i4;
                }
                this.size--;
                return;
            } else {
                i2++;
            }
        }
    }

    public void removeAt(int i) {
        // An index at or past size is ignored; removeAt(0) on [1, 2, 3] leaves [2, 3].
        if (i < this.size) {
            int i2 = this.size - 1;
            while (i < i2) {
                long[] array = this.elements;
                int i3 = i + 1;
                array[i] = array[i3];
                i = i3;
            }
            this.size--;
        }
    }

    public int getCount() {
        return this.size;
    }
}
