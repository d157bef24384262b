/*
 * Array-backed list. The slots below size hold the elements, and the rest of the array is spare
 * capacity. Appends and inserts grow the array through HashCombiner.newCapacity when it is full,
 * and removals shift later elements down. Every mutation calls ensureMutable first and then bumps
 * modCount. Equality and hashing follow the usual List rules, with a fast path when two of these
 * lists are compared.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.RandomAccess;

/** A [List] which stores all of its elements in an object array. */
public final class ObjectArrayList extends ListBase implements RandomAccess {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * Shared immutable empty list backed by the shared empty array.
     */
    public static final ObjectArrayList EMPTY_LIST = new ObjectArrayList(EMPTY_ARRAY, 0, false);
    public Object[] array;
    public int size;

    public ObjectArrayList(Object[] array, int size, boolean isMutable) {
        super(isMutable);
        this.array = array;
        this.size = size;
    }

    @Override
    public final void add(int index, Object element) {
        ensureMutable();
        // index may equal size, which appends at the end. Any index outside 0..size is reported
        // with both numbers, and the return stops the method from writing.
        if (index < 0 || index > size) {
            ThrowHelper.fail(StringConcat.build(size, index, (byte) 13, "Index:", ", Size:"));
            return;
        }
        int rangeEnd = index + 1;
        // When there is spare room, the tail shifts right by one in place. Otherwise a larger
        // array is filled around the gap. Example: with size 3 and length 3, inserting at 1 copies
        // old [0] to new [0] and old [1..2] to new [2..3], and then new [1] takes the element.
        if (size < array.length) {
            System.arraycopy(array, index, array, rangeEnd, size - index);
        } else {
            Object[] newArray = new Object[HashCombiner.newCapacity(array.length, 3, 2, 1, 10)];
            System.arraycopy(array, 0, newArray, 0, index);
            System.arraycopy(array, index, newArray, rangeEnd, size - index);
            array = newArray;
        }
        array[index] = element;
        size++;
        modCount++;
    }

    public final void checkIndex(int index) {
        if (index < 0 || index >= size) {
            ThrowHelper.fail(StringConcat.build(size, index, (byte) 13, "Index:", ", Size:"));
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof List)) {
            return false;
        }
        if (!(other instanceof RandomAccess)) {
            return super.equals(other);
        }
        List<Object> otherList = (List<Object>) other;
        int listSize = size;
        if (listSize != otherList.size()) {
            return false;
        }
        // When both lists are of this type, both backing arrays are read directly instead of going
        // through get.
        if (other instanceof ObjectArrayList) {
            ObjectArrayList otherObjectArrayList = (ObjectArrayList) other;
            for (int i = 0; i < listSize; i++) {
                if (!array[i].equals(otherObjectArrayList.array[i])) {
                    return false;
                }
            }
        } else {
            for (int i = 0; i < listSize; i++) {
                if (!array[i].equals(otherList.get(i))) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final Object get(int index) {
        checkIndex(index);
        return array[index];
    }

    @Override
    public final int hashCode() {
        // Same formula as List.hashCode: elements with hashes 3 and 5 give (1*31+3)*31+5 = 1059.
        int result = 1;
        for (int i = 0, listSize = size; i < listSize; i++) {
            result = result * 31 + array[i].hashCode();
        }
        return result;
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();
        checkIndex(index);
        Object element = array[index];
        // Removing the last element needs no shift; lowering size alone takes it out of the list.
        if (index < size - 1) {
            System.arraycopy(array, index + 1, array, index, size - index - 1);
        }
        size--;
        modCount++;
        return element;
    }

    @Override
    public final Object set(int index, Object element) {
        ensureMutable();
        checkIndex(index);
        Object currentElement = array[index];
        array[index] = element;
        modCount++;
        return currentElement;
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final MutableObjectList mutableCopyWithCapacity(int capacity) {
        // A capacity below size goes to ArgumentChecks.fail. Capacity 0, which is only possible
        // when size is 0, reuses EMPTY_ARRAY instead of copying.
        if (capacity >= size) {
            Object[] newArray =
                    (capacity == 0) ? EMPTY_ARRAY : Arrays.copyOf(array, capacity);
            return new ObjectArrayList(newArray, size, true);
        }
        ArgumentChecks.fail();
        return null;
    }

    @Override
    public final boolean add(Object element) {
        ensureMutable();
        int targetSize = size + 1;
        Object[] target = array;

        // The array grows only when it is full, and the copy keeps the existing elements in the
        // same slots.
        if (targetSize > target.length) {
            int newCapacity = HashCombiner.newCapacity(target.length, 3, 2, 1, 10);
            target = Arrays.copyOf(array, newCapacity);
            array = target;
        }

        target[size++] = element;
        modCount++;
        return true;
    }
}
