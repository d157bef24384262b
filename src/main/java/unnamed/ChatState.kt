package unnamed

/**
 * The practice chat's screen state (ChatViewModel): the quiz's prompt and hint, the chat's items, its RPC log,
 * and the failure it may retry. Written from the view model, which reads and copies these fields.
 */
data class ChatState(
    val prompt: String? = null,
    val hint: String? = null,
    val messages: List<ChatItem> = emptyList(),
    val awaitingAnswer: Boolean = true,
    val status: ChatStatus? = null,
    val isCompleted: Boolean = false,
    val isLoading: Boolean = false,
    val isFinished: Boolean = false,
    val log: List<RpcLogEntry> = emptyList(),
)

/** One item of the practice chat: a message (the user's or the assistant's) or the assistant's typing. */
sealed interface ChatItem

data class UserChatMessage(val text: String, val isUser: Boolean) : ChatItem

data object TypingIndicator : ChatItem

/** A failure the chat can repeat (ContinueLesson): a message not sent, or the chat not started. */
sealed interface ChatStatus

data class RetryMessage(val message: UserChatMessage) : ChatStatus

data object InitFailed : ChatStatus

/** What the practice chat's screen posts to ChatViewModel. */
sealed interface ChatAction {
    data class SetActiveChat(val lesson: AiChatState) : ChatAction

    data class SubmitAnswer(val text: String) : ChatAction

    data object ContinueLesson : ChatAction

    data object RefreshChat : ChatAction

    data object ShowLoading : ChatAction

    data object HideLoading : ChatAction
}

/** A line of the chat's RPC log: a request sent. */
data class LogEntry(override val time: String, override val title: String, override val data: String?) : RpcLogEntry

/** A line of the chat's RPC log: a message received. */
data class RpcReceived(override val time: String, override val title: String, override val data: String?) : RpcLogEntry

/** The lesson's event that the practice chat's step was skipped (the skip was sent to the server). */
data class OnStepSkipped(val stepId: Long)

/** The lesson's event that a finished chat's step was passed; [kind] as the view model gives it. */
data class OnNoticeSkipped(val stepId: Long, val kind: Int)
