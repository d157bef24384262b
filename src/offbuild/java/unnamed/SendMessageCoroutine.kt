/*
 * Makes one of two chat network calls inside a coroutine, chosen by constructor argument order.
 * Mode 0 asks the api for feedback on messageId using the draft's content and, on success, updates
 * that message with the result. Mode 1 sends messageId, trimmed of surrounding whitespace, under
 * the draft's id. Any failure goes to the error reporter and is sent as a tech analytics event to
 * every sink. A failed feedback request then transforms the message, while a failed send removes
 * the draft's item from the chat state and sets the status back to Ready.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SendMessageCoroutine {
    private val mode: Int
    private val chatService: ChatService
    private val messageId: String
    private val draft: ChatDraft

    /**
     * Argument order selects the branch: messageId before draft gives mode 0, the feedback
     * request.
     */
    constructor(chatService: ChatService, messageId: String, draft: ChatDraft) {
        mode = 0
        this.chatService = chatService
        this.messageId = messageId
        this.draft = draft
    }

    constructor(chatService: ChatService, draft: ChatDraft, messageId: String) {
        mode = 1
        this.chatService = chatService
        this.draft = draft
        this.messageId = messageId
    }

    suspend operator fun invoke(scope: CoroutineScope): Any? {
        val mode = mode
        val chatService = chatService
        val messageId = messageId
        if (mode == 0) {
            val feedbackResult = chatService.api.requestFeedback(messageId, draft.content)
            if (feedbackResult.isSuccess) {
                val value = feedbackResult.getOrNull() as ChatResult
                chatService.updateMessage(messageId, SendCallback(value, 6))
            }
            // This is checked separately from isSuccess, so a successful result leaves err null
            // and skips all reporting.
            val err = feedbackResult.exceptionOrNull()
            if (err != null) {
                val analyticsTracker = chatService.analytics
                (analyticsTracker.reporter as ErrorReporter).report(err)
                val analyticsClient = analyticsTracker.client as AnalyticsClient
                val cause = Errors.causeOf(err) // exception cause
                val description = "Feedback request failed | messageId=" + messageId + " | error=" + err.message
                val value0 = mapOf(
                    "place" to "ai_tutor_conversation",
                    "cause" to cause,
                    "description" to description
                )
                // Combines a category=tech pair with the place, cause and description entries into
                // the event parameters.
                val params = EventParams.prepend("category", "tech", value0)
                for (sink in analyticsClient.sinks as List<EventSink>) {
                    // A sink that throws is caught and logged, so the remaining sinks still get
                    // the event.
                    try {
                        sink.track("andr_tech_warning", params)
                    } catch (exc: Exception) {
                        val logger = Logging.logger
                        sink.name
                        logger.log()
                    }
                }
                // This runs only on a failed feedback request, after the failure has been reported
                // to every sink.
                chatService.updateMessage(messageId, MessageTransform(25))
            }
            return Unit
        }

        // Only the state holder is captured here; its value is read again after the send call
        // returns.
        val chatState = chatService.state
        val sendResult = chatService.api.sendMessage(draft.id, messageId.trim())
        val err = sendResult.exceptionOrNull()
        if (err != null) {
            val analyticsTracker = chatService.analytics
            (analyticsTracker.reporter as ErrorReporter).report(err)
            val analyticsClient = analyticsTracker.client as AnalyticsClient
            val cause = Errors.causeOf(err) // exception cause
            val description = "Send message failed | error=" + err.message
            val value0 = mapOf(
                "place" to "ai_tutor_conversation",
                "cause" to cause,
                "description" to description
            )
            val params = EventParams.prepend("category", "tech", value0)
            for (sink in analyticsClient.sinks as List<EventSink>) {
                try {
                    // Send failures are tracked as errors, while the feedback failures above are
                    // tracked as warnings.
                    sink.track("andr_tech_error", params)
                } catch (exc: Exception) {
                    val logger = Logging.logger
                    sink.name
                    logger.log()
                }
            }

            // Copying from currentState keeps every field except status and messages.
            val currentState = chatState.value as ChatState // current chat state
            val msgList = (chatState.value as ChatState).messages // message list
            val resultList = ArrayList<LrItem>()
            // Drop the message that failed to send
            for (item in msgList) {
                // Every item whose id matches the draft's id is skipped, so duplicates are all
                // removed; an empty list gives an empty result.
                if ((item as LrItem).id == draft.id)
                    continue

                resultList.add(item)
            }
            val updatedState = currentState.copy(status = ChatStatus.Ready, messages = resultList) // updated state
            // State is replaced only on failure; a successful send leaves the state unchanged
            // here.
            chatService.updateState(updatedState)
        }
        return Unit
    }
}
