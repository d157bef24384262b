/*
 * Snapshot event that carries the snapshot to be saved.
 */
package unnamed

data class SaveSnapshot(val snapshot: Snapshot) : SnapshotEvent()
