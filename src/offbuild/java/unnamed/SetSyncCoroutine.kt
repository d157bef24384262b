/*
 * Runs one of two set syncs, chosen by variant. The primary path hands the primary items as a set,
 * with true and null, to the coordinator's primary sync. The other path syncs the secondary items
 * through the secondary store on the IO dispatcher and returns its result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetSyncCoroutine(
    private val coordinator: SyncCoordinator,
    private val selection: SyncSelection,
    private val variant: Int
) {
    // Variant 0 syncs the primary set, any other variant the secondary one
    suspend fun invoke(scope: CoroutineScope): Any? = when (variant) {
        0 -> invokeFirst(scope)
        else -> invokeSecond(scope)
    }

    private suspend fun invokeFirst(scope: CoroutineScope) {
        coordinator.primarySync.sync(selection.primaryItems.toSet(), true, null)
    }

    private suspend fun invokeSecond(scope: CoroutineScope): Any? {
        // toSet drops duplicate items before syncing.
        val set = selection.secondaryItems.toSet()
        val store = coordinator.secondarySync as SecondarySetSyncImpl
        return withContext(Dispatchers.IO) {
            store.sync(set)
        }
    }
}
