/*
 * Opens and holds a socket session to the tutor endpoint, authenticated with a bearer token, and
 * sends requests over it. connect must succeed first, because sendRequest fails while no session
 * is stored. openChatStream narrows the shared events flow to one chat's pushes.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class TutorSessionManager(
    val tokenProvider: TokenProvider,
    val json: JsonCodec,
    val scope: CoroutineScope,
    val endpoint: String
) {
    var session: SocketSession? = null
    /**
     * A default MutableSharedFlow keeps no replay, so collectors see only events emitted after
     * they subscribe.
     */
    val events = MutableSharedFlow<Any>()

    val listener = SessionListener(this)

    suspend fun connect(): Result<Unit> {
        // A session in state 3 or 2 is kept as it is
        if ((session?.state ?: 0) == 3) return Result.success(Unit)
        if ((session?.state ?: 0) == 2) return Result.success(Unit)

        // A failed or null token ends the attempt before any session is built.
        val token = tokenProvider.fetchToken().getOrNull()
            ?: return Result.failure(Exception("No token"))

        val options = ConnectionOptions()
        options.appId = "lingoapp-android"
        options.version = "1.0.0"
        options.payload = json.encode(
                ConnectionData.serializer(),
                ConnectionData("Bearer $token")
            ).encodeToByteArray()

        val newSession = SocketSession(endpoint, options, listener)
        // The socket opens on the session's executor, so connect does not block on it. The session
        // is stored at once so the state check below can see it.
        newSession.executor.submit(Runnable { newSession.open() })
        session = newSession
        return try {
            // Polls under RetryPolicy(2, 1000L) until the session reports state 3. A check that
            // still fails becomes the failure result.
            RetryHelper.retry(RetryPolicy(2, 1000L)) {
                check((session?.state ?: 0) == 3)
            }
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    suspend fun sendRequest(method: String, body: String): Result<String> {
        return withContext(Dispatchers.IO) {
            // With no session, checkNotNull throws and runCatching returns that as a failure. The
            // request runs on the IO dispatcher.
            runCatching { checkNotNull(session).request(method, body) }
        }
    }

    /** The messages the server pushes to the chat [chatId], as the chat reads them. */
    fun openChatStream(chatId: String): Flow<AiChatMessage> =
        events.filterIsInstance<ChatPush>().filter { it.chatId == chatId }.map { it.message.toChatMessage() }
}
