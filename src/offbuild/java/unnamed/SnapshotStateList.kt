/*
 * Implements a mutable list over snapshot state: stateRecord heads a chain of ListStateRecord
 * entries, each holding an immutable persistent list plus modification counts. Reads resolve the
 * record visible to the caller through ListSupport.readable and query its list. Most writers
 * follow one pattern: capture count and list under StateLock, build the new persistent list with
 * no lock held, return early when it equals the old one, then under GlobalWriteLock call
 * trySetValue on the writable record, release the snapshot, and loop while trySetValue reports
 * false. clear writes directly, indexed addAll and retainAll delegate to ListSupport.update, and
 * parceling writes the size followed by each element.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import java.util.RandomAccess

/**
 * Observable list whose contents live in snapshot state records holding a persistent list.
 * Writes read the current record, build a new list and retry until the record was not
 * modified in between.
 */
@OptIn(ExperimentalStdlibApi::class)
class SnapshotStateList<T> @JvmOverloads constructor(
    list: PersistentList<T> = PersistentLists.EMPTY
) : StateObject, MutableList<T>, RandomAccess, Parcelable {

    /**
     * Head of the record chain; prepend pushes new records in front of it, and every read or write
     * starts from it.
     */
    @JvmField
    var stateRecord: ListStateRecord<T>

    override val size: Int get() = ListSupport.readable(this).list.size

    override val state: StateRecord get() = stateRecord

    /**
     * The first record is tagged with the id of the snapshot that is current at construction;
     * outside the global snapshot, a second record with id 1 holding the same initial list is
     * chained behind it.
     */
    init {
        val snapshot = SnapshotKt.currentSnapshot()
        val record = ListStateRecord(
            snapshot.id(),
            list
        )
        if (snapshot !is GlobalSnapshot) {
            record.next = ListStateRecord(
                1L,
                list
            )
        }
        stateRecord = record
    }

    override fun add(element: T): Boolean {
        do {
            val modification: Int
            val list: PersistentList<T>
            synchronized(ListSupport.StateLock) {
                // The count and the list are read together under StateLock so they come from the
                // same record state; the new list is then built from this copy without any lock
                // held.
                val record = SnapshotKt.readable<StateRecord>(stateRecord) as ListStateRecord<T>
                modification = record.modification
                list = record.list
            }
            val add = list.add(element)
            // An unchanged result ends the call with false and no write, leaving the record and
            // its counts untouched.
            if (add == list) {
                return false
            }
            val snapshot: Snapshot
            val applied: Boolean
            synchronized(SnapshotKt.GlobalWriteLock) {
                snapshot = SnapshotKt.currentSnapshot()
                // trySetValue receives the count captured under StateLock, not a fresh one, along
                // with the new list; the last argument is true in each size-changing writer and
                // false only in set.
                applied = ListSupport.trySetValue(SnapshotKt.writable(stateRecord, this, snapshot) as ListStateRecord<T>, modification, add, true)
            }
            // The snapshot is released outside the global lock on every pass, including passes
            // that go on to retry.
            SnapshotKt.releaseSnapshot(snapshot, this)
        } while (!applied)
        return true
    }

    override fun add(index: Int, element: T) {
        do {
            val modification: Int
            val list: PersistentList<T>
            synchronized(ListSupport.StateLock) {
                val record = SnapshotKt.readable<StateRecord>(stateRecord) as ListStateRecord<T>
                modification = record.modification
                list = record.list
            }
            val add = list.add(index, element)
            if (add == list) {
                return
            }
            val snapshot: Snapshot
            val applied: Boolean
            synchronized(SnapshotKt.GlobalWriteLock) {
                snapshot = SnapshotKt.currentSnapshot()
                applied = ListSupport.trySetValue(SnapshotKt.writable(stateRecord, this, snapshot) as ListStateRecord<T>, modification, add, true)
            }
            SnapshotKt.releaseSnapshot(snapshot, this)
        } while (!applied)
    }

    override fun addAll(elements: Collection<T>): Boolean {
        do {
            val modification: Int
            val list: PersistentList<T>
            synchronized(ListSupport.StateLock) {
                val record = SnapshotKt.readable<StateRecord>(stateRecord) as ListStateRecord<T>
                modification = record.modification
                list = record.list
            }
            // An empty collection yields a list equal to the old one, so false is returned without
            // a write.
            val addAll = list.addAll(elements)
            if (addAll == list) {
                return false
            }
            val snapshot: Snapshot
            val applied: Boolean
            synchronized(SnapshotKt.GlobalWriteLock) {
                snapshot = SnapshotKt.currentSnapshot()
                applied = ListSupport.trySetValue(SnapshotKt.writable(stateRecord, this, snapshot) as ListStateRecord<T>, modification, addAll, true)
            }
            SnapshotKt.releaseSnapshot(snapshot, this)
        } while (!applied)
        return true
    }

    /**
     * Unlike most writers, this one hands the insertion to ListSupport.update as an IndexedAddAll
     * operation.
     */
    override fun addAll(index: Int, elements: Collection<T>): Boolean {
        return ListSupport.update(
            this,
            IndexedAddAll(index, elements)
        )
    }

    /**
     * Writes directly with no retry: it takes the writable record and sets the empty list,
     * incrementing both counts. Here GlobalWriteLock is taken before StateLock, while the other
     * writers release StateLock before taking GlobalWriteLock, so the two locks are never acquired
     * in the opposite order.
     */
    override fun clear() {
        val snapshot: Snapshot
        synchronized(SnapshotKt.GlobalWriteLock) {
            snapshot = SnapshotKt.currentSnapshot()
            val record = SnapshotKt.writable(stateRecord, this, snapshot) as ListStateRecord<T>
            synchronized(ListSupport.StateLock) {
                record.list = PersistentLists.EMPTY
                record.modification++
                record.structuralChange++
            }
        }
        SnapshotKt.releaseSnapshot(snapshot, this)
    }

    override fun contains(element: T): Boolean {
        return ListSupport.readable(this).list.contains(element)
    }

    override fun containsAll(elements: Collection<T>): Boolean {
        return ListSupport.readable(this).list.containsAll(elements)
    }

    /**
     * Zero reports no special contents, as the Parcelable contract defines.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun get(index: Int): T {
        return ListSupport.readable(this).list.get(index)
    }

    override fun indexOf(element: T): Int {
        return ListSupport.readable(this).list.indexOf(element)
    }

    override fun isEmpty(): Boolean {
        return ListSupport.readable(this).list.isEmpty()
    }

    /**
     * Iteration goes through a StateListIterator starting at index 0.
     */
    override fun iterator(): MutableIterator<T> {
        return listIterator()
    }

    override fun lastIndexOf(element: T): Int {
        return ListSupport.readable(this).list.lastIndexOf(element)
    }

    override fun listIterator(): MutableListIterator<T> {
        return StateListIterator(this, 0)
    }

    override fun listIterator(index: Int): MutableListIterator<T> {
        return StateListIterator(this, index)
    }

    override fun remove(element: T): Boolean {
        do {
            val modification: Int
            val list: PersistentList<T>
            synchronized(ListSupport.StateLock) {
                val record = SnapshotKt.readable<StateRecord>(stateRecord) as ListStateRecord<T>
                modification = record.modification
                list = record.list
            }
            // Only the first occurrence is removed, so removing x from [x, y, x] gives [y, x]; an
            // absent element yields false without a write.
            val indexOf = list.indexOf(element)
            var remove: PersistentList<T>
            if (indexOf != -1) {
                remove = list.removeAt(indexOf)
            } else {
                remove = list
            }
            if (remove == list) {
                return false
            }
            val snapshot: Snapshot
            val applied: Boolean
            synchronized(SnapshotKt.GlobalWriteLock) {
                snapshot = SnapshotKt.currentSnapshot()
                applied = ListSupport.trySetValue(SnapshotKt.writable(stateRecord, this, snapshot) as ListStateRecord<T>, modification, remove, true)
            }
            SnapshotKt.releaseSnapshot(snapshot, this)
        } while (!applied)
        return true
    }

    override fun removeAll(elements: Collection<T>): Boolean {
        do {
            val modification: Int
            val list: PersistentList<T>
            synchronized(ListSupport.StateLock) {
                val record = SnapshotKt.readable<StateRecord>(stateRecord) as ListStateRecord<T>
                modification = record.modification
                list = record.list
            }
            // Elements matched by a ContainsPredicate over the given collection are dropped;
            // retainAll builds the same predicate type with a different mode value and goes
            // through ListSupport.update instead.
            val removeAll = list.removeAll(ContainsPredicate(0, elements))
            if (removeAll == list) {
                return false
            }
            val snapshot: Snapshot
            val applied: Boolean
            synchronized(SnapshotKt.GlobalWriteLock) {
                snapshot = SnapshotKt.currentSnapshot()
                applied = ListSupport.trySetValue(SnapshotKt.writable(stateRecord, this, snapshot) as ListStateRecord<T>, modification, removeAll, true)
            }
            SnapshotKt.releaseSnapshot(snapshot, this)
        } while (!applied)
        return true
    }

    fun removeRange(fromIndex: Int, toIndex: Int) {
        do {
            val modification: Int
            val list: PersistentList<T>
            synchronized(ListSupport.StateLock) {
                val record = SnapshotKt.readable<StateRecord>(stateRecord) as ListStateRecord<T>
                modification = record.modification
                list = record.list
            }
            // The range is cleared on a builder and frozen again, removing fromIndex up to toIndex
            // exclusive. For example, removeRange(1, 3) on [a, b, c, d] leaves [a, d], and equal
            // bounds leave the list unchanged, so nothing is written.
            val builder = list.builder()
            builder.subList(fromIndex, toIndex).clear()
            val build = builder.build()
            if (build == list) {
                return
            }
            val snapshot: Snapshot
            val applied: Boolean
            synchronized(SnapshotKt.GlobalWriteLock) {
                snapshot = SnapshotKt.currentSnapshot()
                applied = ListSupport.trySetValue(SnapshotKt.writable(stateRecord, this, snapshot) as ListStateRecord<T>, modification, build, true)
            }
            SnapshotKt.releaseSnapshot(snapshot, this)
        } while (!applied)
    }

    override fun removeAt(index: Int): T {
        // The returned element is read through get before the loop, not from the list that the
        // loop removes from.
        val value = this.get(index)
        do {
            val modification: Int
            val list: PersistentList<T>
            synchronized(ListSupport.StateLock) {
                val record = SnapshotKt.readable<StateRecord>(stateRecord) as ListStateRecord<T>
                modification = record.modification
                list = record.list
            }
            val removeAt = list.removeAt(index)
            if (removeAt == list) {
                return value
            }
            val snapshot: Snapshot
            val applied: Boolean
            synchronized(SnapshotKt.GlobalWriteLock) {
                snapshot = SnapshotKt.currentSnapshot()
                applied = ListSupport.trySetValue(SnapshotKt.writable(stateRecord, this, snapshot) as ListStateRecord<T>, modification, removeAt, true)
            }
            SnapshotKt.releaseSnapshot(snapshot, this)
        } while (!applied)
        return value
    }

    override fun retainAll(elements: Collection<T>): Boolean {
        return ListSupport.update(this, ContainsPredicate(2, elements))
    }

    override fun set(index: Int, element: T): T {
        // As in removeAt, the previous element comes from get before the loop; setting an equal
        // element yields an equal list, so the call returns early without a write.
        val value = this.get(index)
        do {
            val modification: Int
            val list: PersistentList<T>
            synchronized(ListSupport.StateLock) {
                val record = SnapshotKt.readable<StateRecord>(stateRecord) as ListStateRecord<T>
                modification = record.modification
                list = record.list
            }
            val update = list.set(index, element)
            if (update == list) {
                return value
            }
            val snapshot: Snapshot
            val applied: Boolean
            synchronized(SnapshotKt.GlobalWriteLock) {
                snapshot = SnapshotKt.currentSnapshot()
                applied = ListSupport.trySetValue(SnapshotKt.writable(stateRecord, this, snapshot) as ListStateRecord<T>, modification, update, false)
            }
            SnapshotKt.releaseSnapshot(snapshot, this)
        } while (!applied)
        return value
    }

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<T> {
        // Bounds are checked against the current size: for size 5, (2, 5) and (5, 5) pass, while
        // (3, 2) and (0, 6) fail. The returned SubList refers back to this list.
        if (!(fromIndex >= 0 && fromIndex <= toIndex && toIndex <= this.size)) {
            ListChecks.fail("fromIndex or toIndex are out of bounds")
        }
        return SubList(this, fromIndex, toIndex)
    }

    override fun toString(): String {
        // Reads the record with SnapshotKt.readable directly instead of ListSupport.readable; the
        // hash is the identity hash, since the class does not override hashCode.
        val value = (SnapshotKt.readable<StateRecord>(stateRecord) as ListStateRecord<T>).list
        val hashCode = this.hashCode()
        return "SnapshotStateList(value=$value)@$hashCode"
    }

    override fun prepend(record: StateRecord) {
        // The incoming record is linked in front of the current head and becomes the new head, so
        // every older record stays reachable through next.
        record.next = stateRecord
        stateRecord = record as ListStateRecord<T>
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = ListSupport.readable(this).list
        val size = list.size
        // The size is written before the elements, and each element goes through writeValue, so a
        // reader must take the count first and then read that many values.
        parcel.writeInt(size)
        for (i in 0..<size) {
            parcel.writeValue(list[i])
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SnapshotStateList<Any?>> = SnapshotStateListCreator()
    }
}
