/*
 * Wraps a Compose snapshot list as a serializable mutable list that is also a snapshot state
 * object. List operations and the state record chain are delegated to the backing list, so reads
 * and writes go through its snapshot tracking.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.StateObject
import androidx.compose.runtime.snapshots.StateRecord
import kotlinx.serialization.Serializable

/**
 * A [MutableList] backed by a [SnapshotStateList] that also exposes the list's snapshot state records.
 */
@Serializable(with = ListWrapperSerializer::class)
class ListWrapper<T : ListItem>(
    val backing: SnapshotStateList<T>,
) : MutableList<T> by backing, StateObject, RandomAccess {
    /**
     * Returning null marks concurrent changes as unmergeable, so applying a conflicting snapshot
     * fails instead of merging.
     */
    override fun mergeRecords(previous: StateRecord, current: StateRecord, applied: StateRecord): StateRecord? {
        return null
    }

    override fun prependStateRecord(value: StateRecord) {
        backing.prependStateRecord(value)
    }

    override val firstStateRecord: StateRecord
        get() = backing.firstStateRecord

    override fun add(index: Int, element: T) {
        backing.add(index, element)
    }

    override fun addAll(index: Int, elements: Collection<T>): Boolean {
        return backing.addAll(index, elements)
    }

    override fun set(
        index: Int,
        element: T
    ): T {
        return backing.set(index, element)
    }

    /**
     * Iterators come from the backing list, so they follow its snapshot rules.
     */
    override fun iterator(): MutableIterator<T> {
        return backing.iterator()
    }

    override fun listIterator(): MutableListIterator<T> {
        return backing.listIterator()
    }

    override fun listIterator(index: Int): MutableListIterator<T> {
        return backing.listIterator(index)
    }
}
