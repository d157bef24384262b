/*
 * Runs a nested task under a parent TimedTask and, on commit, merges its state into that parent.
 * Construction calls the parent's onNestedStarted, and the completed flag makes onNestedFinished
 * run only once, after either cancel or a successful commit. tryCommit proceeds only while the
 * parent is neither applied nor disposed. Inside synchronized blocks it applies the modified set
 * against the parent's current id, then hands its modifications, invalid and previous ids and
 * pinned ids up to the parent.
 */
package unnamed

class ScheduledOperation(id: Long, invalid: IdSet, readObserver: Function1<Any, Unit>?, writeObserver: Function1<Any, Unit>?, val inner: TimedTask) : TimedTask(id, invalid, readObserver, writeObserver) {
    var completed: Boolean = false
    init {
        inner.onNestedStarted()
    }

    override fun cancel() {
        if (disposed) return
        super.cancel()
        if (!completed) {
            completed = true
            inner.onNestedFinished()
        }
    }

    /**
     * Returns IdRangeState.success after merging into the parent, passes on any non-success result
     * of applyChanges unchanged, and returns CommitFailure when the parent is already applied or
     * disposed; merges are computed before the lock is taken.
     */
    override fun tryCommit(): Dispatchers4 {
        val parent = inner
        if (!parent.applied && !parent.disposed) {
            val changes = modified
            val ownId = snapshotId
            val merges = if (changes != null) yyh.m(parent.currentSnapshotId(), this, parent.invalidIds()) else null

            synchronized(yyh.c) {
                yyh.v(this)
                if (changes != null && changes.size != 0) {
                    val committed = applyChanges(parent.currentSnapshotId(), changes, merges, parent.invalidIds())
                    if (committed != IdRangeState.success) {
                        return committed
                    }
                    // If the parent already has a modified set, the changes are added to it;
                    // otherwise this set becomes the parent's own and this task drops its
                    // reference.
                    val parentChanges = parent.modifiedSet()
                    if (parentChanges != null) {
                        parentChanges.addAll(changes)
                    } else {
                        parent.assignModified(changes)
                        modified = null
                    }
                } else { // no modifications to commit
                    closeAndRelease()
                }

                if (parent.currentSnapshotId() < ownId) {
                    parent.advance()
                }
                // This id and the ids it replaced are no longer invalid for the parent.
                parent.updateInvalid(parent.invalidIds().clear(ownId).andNot(previousIds))
                parent.recordPrevious(ownId)

                // the pinning handle is handed over to the parent
                val handle = pinningHandle
                pinningHandle = -1
                if (handle >= 0) {
                    parent.pinnedIds = parent.pinnedIds + handle
                }

                synchronized(yyh.c) {
                    parent.previousIds = parent.previousIds.merge(previousIds)
                }

                // This task's pinned ids are combined with any the parent already holds, with the
                // parent's ids first.
                var pinned = pinnedIds
                if (pinned.isNotEmpty()) {
                    val parentPinned = parent.pinnedIds
                    if (parentPinned.isNotEmpty()) {
                        pinned = parentPinned + pinned
                    }
                    parent.pinnedIds = pinned
                }
            }
            applied = true
            if (!completed) {
                completed = true
                inner.onNestedFinished()
            }
            return IdRangeState.success
        }
        return CommitFailure(this)
    }
}
