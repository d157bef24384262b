package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The family plan as the family screens use it: fetched, invited to, joined and removed from. */
class ApiBundle(private val handler: OfferHandler) {

    /** The family from the API, kept as the one last known. */
    suspend fun fetchFamily(): Result<MyFamilyInfo> =
        handler.remote.fetchFamily().map { it.buildFamilyInfo() }.onSuccess { handler.pending.value = it }

    /** Ready once the family was fetched. */
    fun readyState(): Flow<Boolean> = handler.pending.map { it != null }

    suspend fun invite(email: String): Result<Any> = coroutineScope { PendingRequestUpdater(email, handler, 0)(this) }

    suspend fun join(code: String): Result<Any> = coroutineScope { PendingRequestUpdater(code, handler, 1)(this) }

    suspend fun removeMember(code: String): Result<Any> = coroutineScope { PendingRequestUpdater(code, handler, 2)(this) }

    /** The family as last known (the settings' family card). */
    val myFamily: Flow<MyFamilyInfo?>
        get() = handler.pending

    /** Fetches the family again; a failure keeps the one last known. */
    suspend fun refreshFamily() {
        fetchFamily()
    }
}

/** The family as last known, for the screens that read it. */
class SourceProvider(private val handler: OfferHandler) {
    fun provide(): Flow<MyFamilyInfo?> = handler.pending
}
