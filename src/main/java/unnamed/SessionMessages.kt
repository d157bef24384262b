package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/** Encodes and decodes the tutor session's JSON payloads. */
class JsonCodec(private val json: Json = primaryFormat) {

    fun <T> encode(serializer: SerializationStrategy<T>, value: T): String = json.encodeToString(serializer, value)

    fun <T> decode(payload: String, deserializer: DeserializationStrategy<T>): T = json.decodeFromString(deserializer, payload)
}

/** What the tutor's session reports. */
sealed interface ChatEvent

/** The session started with the agent in the room. */
data object SessionStarted : ChatEvent

data class MessageSuccess(val message: AgentChatMessage) : ChatEvent

data class SuggestionData(val messageId: String, val text: String, val translation: String?)

data class SuggestionResult(val data: SuggestionData) : ChatEvent

/** A failure of the session's traffic. */
interface ChatSendError

/** Text that came in over the room on a topic. */
data class IncomingTextMessage(val topic: String?, val payload: String)

enum class GrammarCategory { Unknown, Positive, GentleNudge, ContextMismatch, Incomplete, Encouraging }

data class TranslationResult(val messageId: String, val translation: String)

@Serializable
data class MessageRequest(val refMessageId: String, val message: String)

@Serializable
data class VoiceRequest(val requestId: String, val messageId: String, val text: String)

@Serializable
data class TranslateRequest(val requestId: String, val text: String)

@Serializable
data class EndSessionRequest(val requestId: String)

/** The agent's message of a message payload; an unknown status fails. */
internal fun AgentMessageDto.toDomain(): AgentChatMessage =
    AgentChatMessage(messageId, text, MessageStatus.fromKey(status), delay ?: 0L)
