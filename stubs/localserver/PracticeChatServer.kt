package localserver

import java.net.InetAddress
import mockwebserver3.Dispatcher
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import mockwebserver3.RecordedRequest
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * STAND-IN for the practice chat's AI service (the chat of an AI-checked quiz), which can't be had here: a
 * WebSocket server on 127.0.0.1 (OkHttp's mockwebserver3 does the socket) at /v1/practice_chat, speaking the
 * frames that the app's SocketSession writes and reads. It listens beside [LocalApiServer], which starts it;
 * tests and the start command point the app's chat setting (ApiConfig.PRACTICE_CHAT_URL_SETTING) at [url].
 *
 * - The first frame opens the session: {app_id, version, payload}, the payload holding {token: "Bearer …"}; a
 *   socket whose first frame carries no such token is closed (1008).
 * - Then requests {id, method, body} are answered {id, result} (the reply's JSON as a string) or {id, error}:
 *   - initPracticeAIStepChat: a new chat for the quiz the body names (course_id, lesson_id, step_id, quiz_id):
 *     {status "ok", chat_id};
 *   - messagePracticeAIStepChat: {status "ok"}, then pushes to the chat ({chat_id, message}) an is_typing and the
 *     check of the user_message: an assistant message made from it, with unlockKeyboard; a message to a chat
 *     closed or skipped answers {status "error", errorMessage "workflow execution already completed"};
 *   - closePracticeAIStepChat: {status "ok"} and a close_chat command pushed; skipPracticeAIStepChat: {status "ok"}.
 *   A quiz with no chat started answers {status "error"}; another method, an error.
 */
class PracticeChatServer : AutoCloseable {
    private class Chat(val id: String, var ended: Boolean = false)

    private val lock = Any()
    private val chats = mutableMapOf<List<String>, Chat>()
    private var chatCount = 0
    private var pushCount = 0

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.url.encodedPath == PATH) MockResponse.Builder().webSocketUpgrade(Session()).build()
                else MockResponse.Builder().code(404).build()
        }
        start(InetAddress.getByName("127.0.0.1"), 0)
    }

    val url: String get() = "ws://127.0.0.1:${server.port}$PATH"

    override fun close() = server.close()

    /** One socket: opened by its first frame, then its requests. */
    private inner class Session : WebSocketListener() {
        private var opened = false

        override fun onMessage(webSocket: WebSocket, text: String) {
            val frame = Json.parseToJsonElement(text).jsonObject
            if (!opened) {
                val payload = frame.string("payload")?.let { Json.parseToJsonElement(it).jsonObject }
                opened = payload?.string("token")?.startsWith("Bearer ") == true
                if (!opened) webSocket.close(1008, "No token")
                return
            }
            val id = frame["id"] ?: return
            val body = frame.string("body")?.let { Json.parseToJsonElement(it).jsonObject } ?: JsonObject(emptyMap())
            val method = frame.string("method")
            val pushes = mutableListOf<String>()
            val result = synchronized(lock) { answer(method, body, pushes) }
            webSocket.send(buildJsonObject {
                put("id", id)
                if (result == null) put("error", JsonPrimitive("Unknown method $method")) else put("result", JsonPrimitive(result))
            }.toString())
            pushes.forEach { webSocket.send(it) }
        }

        /** The reply to [method] (null: no such method), adding the chat's pushes that follow it to [pushes]. */
        private fun answer(method: String?, body: JsonObject, pushes: MutableList<String>): String? {
            val quiz = listOf("course_id", "lesson_id", "step_id", "quiz_id").map { body.string(it).orEmpty() }
            if (method == "initPracticeAIStepChat") {
                val chat = Chat("chat-${++chatCount}")
                chats[quiz] = chat
                return status("ok") { put("chat_id", JsonPrimitive(chat.id)) }
            }
            if (method !in setOf("messagePracticeAIStepChat", "closePracticeAIStepChat", "skipPracticeAIStepChat")) return null
            val chat = chats[quiz] ?: return status("error") { put("errorMessage", JsonPrimitive("No chat is started for this quiz")) }
            when (method) {
                "messagePracticeAIStepChat" -> {
                    if (chat.ended) return status("error") { put("errorMessage", JsonPrimitive("workflow execution already completed")) }
                    pushes += push(chat, "is_typing", null, null)
                    pushes += push(chat, "message", check(body.string("user_message").orEmpty()), true)
                }
                "closePracticeAIStepChat" -> {
                    chat.ended = true
                    pushes += push(chat, "command", "close_chat", null)
                }
                else -> chat.ended = true
            }
            return status("ok")
        }
    }

    private fun status(status: String, more: JsonObjectBuilder.() -> Unit = {}): String =
        buildJsonObject { put("status", JsonPrimitive(status)); more() }.toString()

    /** A message pushed to [chat] (AiChatMessageResponse's keys). */
    private fun push(chat: Chat, type: String, message: String?, unlockKeyboard: Boolean?): String = buildJsonObject {
        put("chat_id", JsonPrimitive(chat.id))
        put("message", buildJsonObject {
            put("id", JsonPrimitive("message-${++pushCount}"))
            put("type", JsonPrimitive(type))
            put("author", JsonPrimitive("assistant"))
            message?.let { put("message", JsonPrimitive(it)) }
            unlockKeyboard?.let { put("unlockKeyboard", JsonPrimitive(it)) }
        })
    }.toString()

    /** The stand-in's check of an answer: what it read, and how many words it has. */
    private fun check(answer: String): String {
        val words = answer.split(Regex("\\s+")).count { it.isNotEmpty() }
        return "You wrote \"${answer.trim()}\": $words ${if (words == 1) "word" else "words"}."
    }

    private fun JsonObject.string(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull

    companion object {
        const val PATH = "/v1/practice_chat"
    }
}
