/*
 * Runs one of three user calls on service.scope, chosen by kind, and returns its outcome as a
 * Result while rethrowing cancellation.
 */
package unnamed

import java.util.concurrent.CancellationException

class ResultWrappingCoroutine(
    val kind: Int,
    val service: PlayerRequests
) {
    suspend fun invokeSuspend(): Result<Any> {
        return try {
            // kind 0 deletes the user and yields Unit, 1 returns the avatars, and any other value
            // returns the profile.
            val data: Any = when (kind) {
                0 -> {
                    service.scope.deleteUser()
                    Unit
                }
                1 -> service.scope.getAvatars()
                else -> service.scope.getProfile()
            }
            Result.success(data)
        } catch (safely: CancellationException) {
            throw safely
        } catch (error: Throwable) {
            Result.failure(error)
        }
    }
}
