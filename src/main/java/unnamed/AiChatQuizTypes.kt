package unnamed

// Gaps written from AiChatQuizState.kt (the AI chat quiz's state): its messages, their grouping and the retry it
// may offer. The state groups consecutive messages by groupKey() and flags the last one of each group through
// GroupedMessage.withLastInGroup(message, isLast); it reads no member of the retry action.

/** A message of the AI chat quiz; consecutive messages with the same [groupKey] form one group. */
interface ChatMessage {
    fun groupKey(): Any?
}

/** A message that is shown in a group, and knows whether it is the last one of its group. */
interface GroupedMessage : ChatMessage {
    val isLastInGroup: Boolean

    /** This message, flagged as the last one of its group or not. */
    fun withLastInGroup(isLast: Boolean): GroupedMessage

    companion object {
        fun withLastInGroup(message: GroupedMessage, isLast: Boolean): GroupedMessage = message.withLastInGroup(isLast)
    }
}

/** What the chat quiz offers to repeat after a failure (the state's retryAction, null when none). */
interface RetryAction
