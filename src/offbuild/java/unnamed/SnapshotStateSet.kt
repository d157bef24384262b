/*
 * Implements a mutable set over persistent immutable sets held in a chain of snapshot state
 * records. Each mutation reads the current record's set and snapshot id under sync and builds a
 * new persistent set, returning early if nothing changed. It then tries to install the new set
 * into a writable record under snapshotLock and loops again when attemptUpdate returns false.
 * Reads go through readableRecord. writeToParcel stores the size followed by each element.
 * prependStateRecord pushes records onto the front of the chain held in state.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import java.util.RandomAccess

/**
 * A mutable set whose contents are kept in snapshot state records; reads go through the
 * readable record and writes through a writable record of the current snapshot.
 */
class SnapshotStateSet<T> : MutableSet<T>, StateObject, Parcelable, RandomAccess {
    /**
     * Head of the record chain; reassigned only by prependStateRecord after init.
     */
    @JvmField
    var state: SetStateRecord<T>

    init {
        val empty = LinkedPersistentSet.EMPTY
        // The first record takes the current snapshot's id and starts with the shared empty
        // persistent set.
        val record = SetStateRecord<T>(currentSnapshot().id, empty)
        // Inside a snapshot, chain a second record created with id 1.
        if (threadSnapshot.get() != null) {
            record.next = SetStateRecord<T>(1L, empty)
        }
        state = record
    }

    override val firstStateRecord: StateRecord get() = state

    override fun add(element: T): Boolean {
        var add: Boolean
        do {
            var oldSnapshotId: Int
            var oldSet: LinkedPersistentSet<T>
            synchronized(sync) {
                val currentRecord = current(state)
                oldSnapshotId = currentRecord.snapshotId
                oldSet = currentRecord.set
            }
            val set = oldSet.adding(element)
            // adding returns an equal set when the element is already present, so a duplicate
            // returns false without any write.
            if (set == oldSet) return false
            val record = state
            val snapshot: StateSnapshot
            synchronized(snapshotLock) {
                snapshot = currentSnapshot()
                // The snapshot id read under sync goes to attemptUpdate; when it returns false the
                // loop rereads the current record and rebuilds the set.
                add = attemptUpdate(writableRecord(record, this, snapshot), oldSnapshotId, set)
            }
            // notifyWrite runs after each attempt, including one that failed, outside
            // snapshotLock.
            notifyWrite(snapshot, this)
        } while (!add)
        return true
    }

    override fun addAll(elements: Collection<T>): Boolean {
        var add: Boolean
        do {
            var oldSnapshotId: Int
            var oldSet: LinkedPersistentSet<T>
            synchronized(sync) {
                val currentRecord = current(state)
                oldSnapshotId = currentRecord.snapshotId
                oldSet = currentRecord.set
            }
            // For example, adding [2, 3] to {1, 2} builds {1, 2, 3}, which differs from the old
            // set, so a write follows.
            val builder = LinkedPersistentSetBuilder(oldSet)
            builder.addAll(elements)
            val set = builder.build()
            if (set == oldSet) return false
            val record = state
            val snapshot: StateSnapshot
            synchronized(snapshotLock) {
                snapshot = currentSnapshot()
                add = attemptUpdate(writableRecord(record, this, snapshot), oldSnapshotId, set)
            }
            notifyWrite(snapshot, this)
        } while (!add)
        return true
    }

    override fun clear() {
        val record = state
        val snapshot: StateSnapshot
        synchronized(snapshotLock) {
            snapshot = currentSnapshot()
            val writable = writableRecord(record, this, snapshot)
            synchronized(sync) {
                // Clearing writes unconditionally, even when the set is already empty, and
                // increments snapshotId.
                writable.set = LinkedPersistentSet.EMPTY
                writable.snapshotId++
            }
        }
        notifyWrite(snapshot, this)
    }

    override fun containsAll(elements: Collection<T>): Boolean =
        readableRecord(this).set.containsAll(elements)

    override fun contains(element: T): Boolean = readableRecord(this).set.contains(element)

    override val size: Int get() = readableRecord(this).set.size

    override fun isEmpty(): Boolean = readableRecord(this).set.isEmpty()

    override fun iterator(): MutableIterator<T> =
        SetIterator(this, readable(state, this).set.iterator())

    override fun removeAll(elements: Collection<T>): Boolean {
        var add: Boolean
        do {
            var oldSnapshotId: Int
            var oldSet: LinkedPersistentSet<T>
            synchronized(sync) {
                val currentRecord = current(state)
                oldSnapshotId = currentRecord.snapshotId
                oldSet = currentRecord.set
            }
            val builder = LinkedPersistentSetBuilder(oldSet)
            builder.removeAll(elements)
            val set = builder.build()
            // Removing only absent elements leaves an equal set, so false is returned with no
            // write.
            if (set == oldSet) return false
            val record = state
            val snapshot: StateSnapshot
            synchronized(snapshotLock) {
                snapshot = currentSnapshot()
                add = attemptUpdate(writableRecord(record, this, snapshot), oldSnapshotId, set)
            }
            notifyWrite(snapshot, this)
        } while (!add)
        return true
    }

    override fun retainAll(elements: Collection<T>): Boolean {
        while (true) {
            var oldSnapshotId: Int
            var oldSet: LinkedPersistentSet<T>?
            synchronized(sync) {
                val currentRecord = current(state)
                oldSnapshotId = currentRecord.snapshotId
                oldSet = currentRecord.set
            }
            // A null set ends the loop and reaches the error below.
            val previous = oldSet ?: break
            val builder = LinkedPersistentSetBuilder(previous)
            // The builder's retainAll result is what this method returns, both when the set stayed
            // equal and after a successful write; the elements are turned into a set first.
            val retained = builder.retainAll(elements.toSet())
            val set = builder.build()
            if (set == previous) return retained
            val record = state
            val snapshot: StateSnapshot
            val add: Boolean
            synchronized(snapshotLock) {
                snapshot = currentSnapshot()
                add = attemptUpdate(writableRecord(record, this, snapshot), oldSnapshotId, set)
            }
            notifyWrite(snapshot, this)
            if (add) return retained
        }
        throwIllegalStateException("No set to mutate")
        return false
    }

    override fun remove(element: T): Boolean {
        var add: Boolean
        do {
            var oldSnapshotId: Int
            var oldSet: LinkedPersistentSet<T>
            synchronized(sync) {
                val currentRecord = current(state)
                oldSnapshotId = currentRecord.snapshotId
                oldSet = currentRecord.set
            }
            val set = oldSet.removing(element)
            if (set == oldSet) return false
            val record = state
            val snapshot: StateSnapshot
            synchronized(snapshotLock) {
                snapshot = currentSnapshot()
                add = attemptUpdate(writableRecord(record, this, snapshot), oldSnapshotId, set)
            }
            notifyWrite(snapshot, this)
        } while (!add)
        return true
    }

    override fun toString(): String =
        "SnapshotStateSet(value=${current(state).set})@${hashCode()}"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val set = readableRecord(this).set
        parcel.writeInt(set.size)
        // Writes the count first, then each element with writeValue in iteration order, so a
        // reader can read the count and loop.
        run {
            val gen = set.iterator()
            while (gen.hasNext()) {
                parcel.writeValue(gen.next())
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun prependStateRecord(value: StateRecord) {
        value.next = state
        // The cast requires every prepended record to be a SetStateRecord; any other record type
        // throws a ClassCastException here.
        state = value as SetStateRecord<T>
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = ParcelCreator(10)
    }
}
