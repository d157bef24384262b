/*
 * Presents a window of a BackingList that starts at offset as a MutableList. Each index is shifted
 * by offset, and reads and writes go to root. Most operations first compare root's modification
 * count with the one saved here and throw on a mismatch. After a write they take root's new count
 * and adjust sliceSize, so only changes made through this view keep it usable. retainAll instead
 * rewrites root's snapshot record directly in a retry loop.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal class MutableSubList<E>(
    private val root: BackingList<E>,
    private val offset: Int,
    sliceSize: Int,
) : MutableList<E> {
    private var modCount = root.modificationCount()
    /**
     * The third constructor argument is an end index, not a length. Offset 2 and end 5 give a
     * slice of 3, which is why subList passes toIndex + offset.
     */
    private var sliceSize = sliceSize - offset

    /**
     * Throws when root has been modified since this view last recorded root's modification count.
     */
    fun checkForComodification() {
        if (root.modificationCount() == modCount) {
            return
        }
        throwConcurrentModification()
    }

    override fun add(index: Int, element: E) {
        checkForComodification()
        root.add(index + offset, element)
        sliceSize++
        modCount = root.modificationCount()
    }

    override fun add(element: E): Boolean {
        checkForComodification()
        root.add(offset + sliceSize, element)
        sliceSize++
        modCount = root.modificationCount()
        return true
    }

    override fun addAll(index: Int, elements: Collection<E>): Boolean {
        checkForComodification()
        val changed = root.addAll(index + offset, elements)
        if (changed) {
            sliceSize += elements.size
            modCount = root.modificationCount()
        }
        return changed
    }

    /**
     * Appending at index sliceSize maps to root position offset + sliceSize, just past the slice.
     */
    override fun addAll(elements: Collection<E>): Boolean = addAll(sliceSize, elements)

    override fun clear() {
        // An empty slice returns without checking for comodification.
        if (sliceSize > 0) {
            checkForComodification()
            root.removeRange(offset, offset + sliceSize)
            sliceSize = 0
            modCount = root.modificationCount()
        }
    }

    override fun contains(element: E): Boolean = indexOf(element) >= 0

    override fun containsAll(elements: Collection<E>): Boolean {
        if (elements.isEmpty()) {
            return true
        }
        for (element in elements) {
            if (!contains(element)) {
                return false
            }
        }
        return true
    }

    override fun get(index: Int): E {
        checkForComodification()
        index.validateIndex(sliceSize)
        return root[index + offset]
    }

    override fun indexOf(element: E): Int {
        checkForComodification()
        // Scans only the slice's range in root and returns a position relative to offset. With
        // offset 2, a match at root index 4 yields 2.
        for (i in offset until offset + sliceSize) {
            if (element == root[i]) {
                return i - offset
            }
        }
        return -1
    }

    override fun isEmpty(): Boolean = sliceSize == 0

    override fun iterator(): MutableIterator<E> = listIterator(0)

    override fun lastIndexOf(element: E): Int {
        checkForComodification()
        for (i in offset + sliceSize - 1 downTo offset) {
            if (element == root[i]) {
                return i - offset
            }
        }
        return -1
    }

    override fun listIterator(): MutableListIterator<E> = listIterator(0)

    override fun listIterator(index: Int): MutableListIterator<E> {
        checkForComodification()
        val ref = Ref.IntRef()
        // The iterator's cursor starts one before the requested index.
        ref.element = index - 1
        return MutableSubListIterator(ref, this)
    }

    override val size: Int
        get() = sliceSize

    override fun removeAt(index: Int): E {
        checkForComodification()
        val result = root.removeAt(index + offset)
        sliceSize--
        modCount = root.modificationCount()
        return result
    }

    override fun remove(element: E): Boolean {
        val index = indexOf(element)
        if (index >= 0) {
            removeAt(index)
            return true
        }
        return false
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        var modified = false
        for (element in elements) {
            // Each element removes only its first occurrence in the slice. The result turns true
            // once any removal succeeds.
            if (remove(element) || modified) {
                modified = true
            }
        }
        return modified
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        checkForComodification()
        val root = root
        val offset = offset
        val to = offset + sliceSize
        val size = root.size

        // Reads the current record under stateListLock and runs retainAll on the slice range of a
        // builder copy. The loop stops if nothing changed. Otherwise it writes the new list,
        // expecting the modification it read, and retries when the update is refused.
        do {
            val expectedModification: Int
            val expectedList: SnapshotListData<E>
            synchronized(stateListLock) {
                val current = currentRecord(root.firstRecord)
                expectedModification = current.modification
                expectedList = current.list
            }
            val builder = expectedList.builder()
            builder.subList(offset, to).retainAll(elements)

            val newList = builder.build()
            if (newList == expectedList) break

            val record = root.firstRecord
            val snapshot: StateSnapshot
            val updated: Boolean
            synchronized(snapshotLock) {
                snapshot = currentSnapshot()
                updated = attemptUpdate(writableRecord(record, root, snapshot), expectedModification, newList, true)
            }
            notifyWrite(snapshot, root)
        } while (!updated)

        // Shrinkage is measured on the whole root. With root size 10, a slice of 4 and two
        // elements dropped, the difference is 2 and sliceSize becomes 2.
        val difference = size - root.size
        if (difference > 0) {
            this.modCount = root.modificationCount()
            sliceSize -= difference
        }
        return difference > 0
    }

    override fun set(index: Int, element: E): E {
        index.validateIndex(sliceSize)
        checkForComodification()
        val ret = root.set(offset + index, element)
        modCount = root.modificationCount()
        return ret
    }

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<E> {
        // The bounds are checked against this slice, not root, and then shifted by offset.
        if (fromIndex < 0 || fromIndex > toIndex || toIndex > sliceSize) {
            "fromIndex or toIndex are out of bounds".failPrecondition()
        }
        checkForComodification()
        return MutableSubList(root, fromIndex + offset, toIndex + offset)
    }
}
