package unnamed

data class AiChatQuizState(
    val messages: List<ChatMessage> = emptyList(),
    val tip: String? = null,
    val image: String? = null,
    val hintShown: Boolean = false,
    val unlockKeyboard: Boolean = false,
    val messageSent: Boolean = false,
    val finished: Boolean = false,
    val retryAction: RetryAction? = null,
    val debugData: List<Any> = emptyList(),
) {
    // Consecutive messages with the same group key form a group; the last one of each group is flagged
    val reversedMessages: List<ChatMessage> = messages
        .fold(mutableListOf<MutableList<ChatMessage>>()) { acc, elem ->
            val last = acc.lastOrNull()
            // Example: keys A, A, B give groups [A, A] and [B], flagged false, true, true, then
            // reversed to B, A, A. Non-GroupedMessage items still split groups but pass through
            // unchanged.
            if (last != null && last.last().groupKey() != elem.groupKey()) {
                acc.add(mutableListOf(elem))
            } else {
                // The first message has no group yet, so it opens one.
                last?.add(elem) ?: acc.add(mutableListOf(elem))
            }
            acc
        }
        .flatMap { messageGroup ->
            messageGroup.mapIndexed { index, message ->
                if (message is GroupedMessage) {
                    GroupedMessage.withLastInGroup(message, index == messageGroup.lastIndex)
                } else {
                    message
                }
            }
        }
        .reversed()

    /**
     * Computed once per instance; copy() reruns the constructor, so these follow changed fields.
     */
    val inputDisabled: Boolean = finished || messageSent

    val hideInput: Boolean = finished

    /**
     * False once a message was sent or the quiz finished, as the input is then disabled.
     */
    val canSend: Boolean = !messageSent && !finished

    val hasRetryAction: Boolean = retryAction != null
}
