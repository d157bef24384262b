package unnamed

import java.util.concurrent.CompletableFuture
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * The practice chat's socket (TutorSessionManager): a WebSocket (OkHttp) to [endpoint] that, once open, says
 * who is calling ([options]) and then carries requests by name, each answered by its id; other frames are the
 * server's pushes to a chat, handed to [listener]. [state]: 0 new, 2 connecting, 3 open, 4 closed or failed.
 * Frames are JSON text: {"id", "method", "body"} out; {"id", "result"} or {"id", "error"} back.
 */
class SocketSession(val endpoint: String, val options: ConnectionOptions, val listener: SessionListener) {
    @Volatile
    var state = 0

    val executor: ExecutorService = Executors.newSingleThreadExecutor()

    @Volatile
    private var socket: WebSocket? = null
    private val opened = CompletableFuture<Unit>()
    private var requestCounter = 0
    private val pendingRequests = ConcurrentHashMap<Int, CompletableFuture<String>>()

    fun open() {
        state = 2
        OkHttpClient().newWebSocket(Request.Builder().url(endpoint).build(), object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                webSocket.send(buildJsonObject {
                    put("app_id", JsonPrimitive(options.appId))
                    put("version", JsonPrimitive(options.version))
                    put("payload", JsonPrimitive(options.payload.decodeToString()))
                }.toString())
                socket = webSocket
                state = 3
                opened.complete(Unit)
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                val frame = Json.parseToJsonElement(text).jsonObject
                val id = frame["id"]?.jsonPrimitive?.intOrNull
                val pending = id?.let { pendingRequests.remove(it) }
                when {
                    pending == null -> listener.onMessage(text)
                    frame["error"] != null -> pending.completeExceptionally(IllegalStateException(frame["error"]!!.jsonPrimitive.contentOrNull))
                    else -> pending.complete(frame["result"]?.jsonPrimitive?.contentOrNull ?: "")
                }
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(1000, null)
                close(IllegalStateException("Socket closed: $reason"))
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = close(IllegalStateException("Socket closed: $reason"))

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = close(t)
        })
    }

    private fun close(cause: Throwable) {
        state = 4
        opened.completeExceptionally(cause)
        pendingRequests.values.forEach { it.completeExceptionally(cause) }
        pendingRequests.clear()
    }

    /** Sends [body] as a call of [method] and waits for its answer; fails when the socket is not open (one not yet open is waited for). */
    fun request(method: String, body: String): String {
        if (state < 3) runCatching { opened.get(30, TimeUnit.SECONDS) }
        val open = socket
        check(state == 3 && open != null) { "Socket is not connected" }
        val pending = CompletableFuture<String>()
        val id = synchronized(this) { ++requestCounter }
        pendingRequests[id] = pending
        open.send(buildJsonObject {
            put("id", JsonPrimitive(id))
            put("method", JsonPrimitive(method))
            put("body", JsonPrimitive(body))
        }.toString())
        return pending.get(30, TimeUnit.SECONDS)
    }
}

/** Who opens the socket: the app, its version, and the payload (the connection data: the user's token). */
class ConnectionOptions {
    var appId = ""
    var version = ""
    var payload = ByteArray(0)
}

/** Hands the socket's pushes (a chat's messages) to the session manager's events, in the order they came. */
class SessionListener(val manager: TutorSessionManager) {
    fun onMessage(text: String) {
        val push = manager.json.decode(text, ChatPush.serializer())
        manager.scope.launch(start = CoroutineStart.UNDISPATCHED) { manager.events.emit(push) }
    }
}

/** The token the chat's socket is opened with: the signed-in (or guest) account's id; nobody signed in: no token. */
class TokenProvider(private val authRepository: AuthRepositoryImpl) {
    suspend fun fetchToken(): Result<String> = runCatching {
        authRepository.accountId() ?: throw IllegalStateException("No user is signed in")
    }
}
