/*
 * Wraps each FamilyApiClient call in a Result through one private helper, so callers branch on
 * success or failure instead of catching. A ktor ResponseException becomes an HttpErrorException
 * carrying the status and, when it can be read, the body.
 */
package unnamed

import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.CancellationException

/** [FamilyApiClient]'s calls as results; a reply that is not 2xx is an [HttpErrorException]. */
class FamilyRemoteSource(private val api: FamilyApiClient) {

    suspend fun fetchFamily(): Result<MyFamilyInfoResponse> = call { api.fetchFamily() }

    suspend fun addMembers(request: ManageMemberRequest): Result<List<FamilyMemberModel>> = call { api.addMember(request) }

    suspend fun joinFamily(request: FamilyJoinRequest): Result<MyFamilyInfoResponse> = call { api.joinFamily(request) }

    suspend fun removeMembers(request: ManageMemberRequest): Result<MyFamilyStatusResponse> = call { api.removeMember(request) }

    private suspend fun <T> call(block: suspend () -> T): Result<T> = try {
        Result.success(block())
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the caller's coroutine still stops rather than receiving a
        // failed Result.
        throw e
    } catch (e: ResponseException) {
        Result.failure(HttpErrorException(e.response.status.value, runCatching { e.response.bodyAsText() }.getOrNull()))
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
