/*
 * Mutable collection view over the values of a ValuesMapHolder. Membership checks and iteration
 * read the holder's current map. Removals act on entries by key. Bulk removals copy the current
 * snapshot record's map, drop the matching entries, and commit the copy under the snapshot lock,
 * looping until a commit succeeds.
 */
package unnamed

internal class MapValuesView(
    private val map: ValuesMapHolder
) : MapKeySet(
    map
) {
    /**
     * Adding is rejected by both add methods through throwUnsupportedOperation.
     */
    override fun add(element: Any?): Boolean {
        throwUnsupportedOperation()
    }

    override fun addAll(elements: Collection<Any?>): Boolean {
        throwUnsupportedOperation()
    }

    override fun contains(element: Any?): Boolean {
        return map.containsValue(element)
    }

    /**
     * Returns true for empty elements, because all is true on an empty collection.
     */
    override fun containsAll(elements: Collection<Any?>): Boolean {
        return elements.all { map.containsValue(it) }
    }

    override fun iterator(): MutableIterator<Any?> {
        return MapValuesIterator(
            map = map,
            iterator = map.currentMap().map.entries.iterator()
        )
    }

    override fun remove(element: Any?): Boolean {
        // Removes only the first entry whose value matches, even if other keys hold the same
        // value. Returns false when no entry matches.
        val entry = map.entries.firstOrNull { it.value == element } ?: return false
        map.remove(entry.key)
        return true
    }

    override fun removeAll(elements: Collection<Any?>): Boolean {
        var removed = false
        // Converted to a set so each entry check is a hash lookup; duplicates in elements have no
        // effect.
        val map1 = elements.toSet()
        val mapHolder = map

        while (true) {
            // The map and its modification value are read together from one readable record. That
            // modification value is later passed to commit along with the new map.
            val (oldMap, modification) = synchronized(lock) {
                val record = SnapshotHelpers.readable(mapHolder.head) as MapStateRecord
                record.map to record.modification
            }

            val builder = oldMap.mutableCopy()

            // Matching entries are removed from the copy by key. Once removed is set, it stays
            // true across retries.
            for (entry in mapHolder.entries) {
                if (map1.contains(entry.value)) {
                    builder.remove(entry.key)
                    removed = true
                }
            }

            val newVersion = builder.applyChanges()

            // Nothing was removed, so there is nothing to commit
            if (newVersion == oldMap) return removed

            val sStateObject = mapHolder.head
            var isCommit = false
            // Under the global snapshot lock, commit writes newVersion into a writable record of
            // the head for a new transaction and reports whether it succeeded.
            val transaction = synchronized(SnapshotHelpers.lock) {
                val current = SnapshotHelpers.startTransaction()
                isCommit = ValuesMapHolder.commit(
                    SnapshotHelpers.writableRecord(sStateObject, mapHolder, current) as MapStateRecord,
                    modification,
                    newVersion
                )
                current
            }

            // The transaction is ended whether or not the commit succeeded.
            SnapshotHelpers.endTransaction(transaction, mapHolder)
            // Retry when the map was modified concurrently
            if (isCommit) return removed
        }
    }

    /**
     * Works like removeAll with the test inverted: entries whose value is not in elements are
     * removed. An empty elements therefore removes every entry.
     */
    override fun retainAll(elements: Collection<Any?>): Boolean {
        var removed = false
        val values = elements.toSet()
        val mapHolder = map

        while (true) {
            val (oldMap, modification) = synchronized(lock) {
                val record = SnapshotHelpers.readable(mapHolder.head) as MapStateRecord
                record.map to record.modification
            }

            val builder = oldMap.mutableCopy()

            for (entry in mapHolder.entries) {
                if (!values.contains(entry.value)) {
                    builder.remove(entry.key)
                    removed = true
                }
            }

            val newVersion = builder.applyChanges()

            // Nothing was removed, so there is nothing to commit
            if (newVersion == oldMap) return removed

            val sStateObject = mapHolder.head
            var success = false
            val transaction = synchronized(SnapshotHelpers.lock) {
                val current = SnapshotHelpers.startTransaction()
                success = ValuesMapHolder.commit(
                    SnapshotHelpers.writableRecord(sStateObject, mapHolder, current) as MapStateRecord,
                    modification,
                    newVersion
                )
                current
            }

            SnapshotHelpers.endTransaction(transaction, mapHolder)
            // Retry when the map was modified concurrently
            if (success) return removed
        }
    }
}
