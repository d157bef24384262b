package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

class TutorSessionManager(
    val apiService: TokenProvider,
    val json: JsonCodec,
    val tokenStore: oz3,
    val endpoint: String
) {
    var session: SocketSession? = null
    val events = MutableSharedFlow<Any>()

    val listener = SessionListener(this)

    suspend fun connect(): Result<Unit> {
        // A session in state 3 or 2 is kept as it is
        if ((session?.state ?: 0) == 3) return Result.success(Unit)
        if ((session?.state ?: 0) == 2) return Result.success(Unit)

        // A missing token fails before any socket is built, so the current session stays as it
        // was.
        val token = apiService.fetchToken().getOrNull()
            ?: return Result.failure(Exception("No token"))

        val connectionData = ConnectionOptions()
        connectionData.appId = "lingoapp-android"
        connectionData.version = "1.0.0"
        connectionData.payload = kotlin.text.c.k(
            json.encode(
                ConnectionData.serializer(),
                ConnectionData("Bearer $token")
            )
        )

        val sess = SocketSession(endpoint, connectionData, listener)
        // Opening runs on the session's own executor, so the state is polled below rather than
        // awaited.
        sess.executor.submit(Runnable { sess.open() })
        // Stored before polling so the state check reads this new session.
        session = sess
        return try {
            RetryHelper.retry(RetryConfig(2, 1000L)) {
                check((session?.state ?: 0) == 3)
            }
            Result.success(Unit)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so a cancelled caller isn't handed an ordinary failed
            // Result.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    suspend fun sendRequest(method: String, body: String): Result<Any?> {
        return withContext(Dispatchers.IO) {
            // With no session, checkNotNull throws inside runCatching and the caller gets a
            // failure.
            runCatching { checkNotNull(session).request(method, body) }
        }
    }
}
