package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// The practice chat's requests and replies over the chat's socket (ChatWorkflowApi), written from their
// callers. Keys: AssistantChatDataModel's are its generated serializer's (course_id, lesson_id, step_id,
// quiz_id); the other requests use the same ones.

@Serializable
data class InitChatRequest(
    @SerialName("course_id") val topicId: String,
    @SerialName("lesson_id") val subTopicId: Long,
    @SerialName("step_id") val stepId: Long,
    @SerialName("quiz_id") val userSessionId: Long,
)

/** The start's reply: "ok" with the chat's id, else the error. */
@Serializable
data class InitChatResponse(
    val status: String,
    @SerialName("chat_id") val chatId: String? = null,
    val errorMessage: String? = null,
)

@Serializable
data class PracticeMessageRequest(
    @SerialName("course_id") val topicId: String,
    @SerialName("lesson_id") val subTopicId: Long,
    @SerialName("step_id") val stepId: Long,
    @SerialName("quiz_id") val userSessionId: Long,
    @SerialName("user_message") val userMessage: String,
)

/** The chat a close or a skip is of. */
@Serializable
data class AssistantChatDataModel(
    @SerialName("course_id") val topicId: String,
    @SerialName("lesson_id") val subTopicId: Long,
    @SerialName("step_id") val stepId: Long,
    @SerialName("quiz_id") val userSessionId: Long,
)

/** A message sent to a chat whose workflow has ended. */
class WorkflowCompletedException(message: String) : Exception(message)

/** A message the server pushes to one chat. */
@Serializable
data class ChatPush(@SerialName("chat_id") val chatId: String, val message: AiChatMessageResponse)

/** A started chat: the stream of its messages ([kind] as ChatWorkflowApi gives it), on the api it was started with. */
class PracticeChatSession(val kind: Int, val stream: Flow<AiChatMessage>, val api: ChatWorkflowApi) : Flow<AiChatMessage> {
    override suspend fun collect(collector: FlowCollector<AiChatMessage>) = stream.collect(collector)
}

/** A pushed message as the chat reads it: "is_typing", "message", a "command" ("close_chat" closes), else unknown. */
fun AiChatMessageResponse.toChatMessage(): AiChatMessage = AiChatMessage(
    id = id,
    type = when (type) {
        "is_typing" -> TypingKind
        "message" -> MessageKindMessage
        "command" -> if (message == "close_chat") CloseKind else CommandKind
        else -> UnknownKind
    },
    author = if (author == "assistant") AssistantRole else UserRole,
    message = message,
    unlockKeyboard = unlockKeyboard,
)
