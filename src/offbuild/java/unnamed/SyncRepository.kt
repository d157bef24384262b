/*
 * Runs each sync operation on the IO dispatcher as a task object that receives this repository and
 * the call's arguments. It also exposes a shared flow and two list helpers. toUserIdSet maps items
 * to Category values by user id and drops duplicates. filterAndSortItems keeps only items whose
 * state is ActiveState and orders them by sortKey, largest first.
 */
package unnamed

import java.time.Clock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

class SyncRepository(
    val remoteSource: RemoteSource,
    val localStore: IntroFlagStore,
    val clock: Clock,
) {
    /**
     * Created with no replay and no extra buffer, so emit suspends until every subscriber takes
     * the value, and values emitted while nothing collects are lost.
     */
    val sharedFlow = MutableSharedFlow<Any?>()

    suspend fun fetchFromRemote(id: String, token: String?) =
        withContext(Dispatchers.IO, FetchTask(this, token, id))

    suspend fun clearItem(id: String) = withContext(Dispatchers.IO, ClearItemTask(this, id))

    suspend fun refreshAll() = withContext(Dispatchers.IO, RefreshAllTask(this))

    /**
     * Unlike the other operations, this one drops the task's result and returns Unit.
     */
    suspend fun flushPending() {
        withContext(Dispatchers.IO, FlushPendingTask(this))
    }

    suspend fun saveRecord(id: String, record: SyncRecord) =
        withContext(Dispatchers.IO, InitializeLambda(this, id, record))

    companion object {
        @JvmStatic
        fun toUserIdSet(list: ArrayList<SyncItem>): Set<Category> {
            return list.map {
                Category(value = it.userId)
            }.toSet()
        }

        @JvmStatic
        fun filterAndSortItems(items: ArrayList<SyncItem>): List<SyncItem> {
            return items.filter {
                it.status.state is ActiveState
            }.sortedByDescending {
                it.sortKey
            }
        }
    }
}
