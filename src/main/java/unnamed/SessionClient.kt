/*
 * Connects a ChatSession to typed Kotlin flows and suspend calls. attachSession collects the
 * session's incoming messages and decodes each text message by its topic; the decoded events go to
 * events and decoding failures go to errors. Outgoing calls encode a request DTO with codec and
 * send it through sendTopic (publish only) or sendRequest (returns the reply body). Both fail with
 * "Room is not attached" while session is null. session and eventObserveJob are assigned from
 * outside, and detach cancels the job and clears both.
 */
package unnamed

import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

internal class SessionClient(
    private val codec: JsonCodec,
    val scope: CoroutineScope,
) {
    var session: ChatSession? = null
    var eventObserveJob: Job? = null

    /**
     * With no replay, an emit made while nothing is collecting is dropped; emit suspends only
     * after 16 undelivered events pile up for a slow collector.
     */
    private val _events = MutableSharedFlow<ChatEvent>(extraBufferCapacity = 16)
    val events: Flow<ChatEvent> = _events

    /**
     * Errors go out through tryEmit, so an error is dropped rather than suspending once 16 are
     * buffered.
     */
    private val _errors = MutableSharedFlow<ChatSendError>(extraBufferCapacity = 16)
    val errors: Flow<ChatSendError> = _errors

    /**
     * Suspends for as long as session.events keeps emitting, and SessionStarted goes out first
     * only when roomSnapshot is non-empty; incoming items that are not text messages are ignored.
     */
    suspend fun attachSession(session: ChatSession) {
        if (session.roomSnapshot.isNotEmpty()) {
            _events.emit(SessionStarted)
        }
        session.events
            .collect { incoming ->
                when (incoming) {
                    is IncomingTextMessage -> {
                        handleTextMessage(incoming.topic, incoming.payload)
                    }

                    else -> {
                        // no op
                    }
                }
            }
    }

    /**
     * Any decode failure or unknown topic becomes a ParseFailure, but CancellationException is
     * rethrown so cancelling the collecting coroutine still stops it; for example, a null topic
     * fails with "Unknown topic: null" and reports ParseFailure(topic = null).
     */
    suspend fun handleTextMessage(topic: String?, payload: String) {
        val result = runCatching<ChatEvent?> {
            when (topic) {
                "message" -> {
                    MessageSuccess(
                        codec
                            .decode(payload, AgentMessageDto.serializer())
                            .toDomain()
                    )
                }

                "get_suggestion" -> {
                    val dto = codec.decode(
                        payload,
                        AgentMessageDto.serializer()
                    )
                    // A missing refMessageId or suggestedText becomes an empty string, while
                    // translation stays nullable.
                    SuggestionResult(
                        SuggestionData(
                            messageId = dto.refMessageId ?: "",
                            text = dto.suggestedText ?: "",
                            translation = dto.translatedText
                        )
                    )
                }

                // this topic produces no event
                "end_session" -> null

                else -> error("Unknown topic: $topic")
            }
        }.onFailure { error ->
            if (error is CancellationException) throw error
        }
        // An "end_session" topic succeeds with null, so neither this branch nor the error branch
        // emits anything.
        result.getOrNull()?.let { event ->
            _events.emit(event)
        }
        result.exceptionOrNull()?.let { error ->
            _errors.tryEmit(
                ParseFailure(
                    topic = topic,
                    error = error,
                )
            )
        }
    }

    /**
     * Only the observer job is cancelled; the session itself gets no call, and calling this again
     * just re-clears null fields.
     */
    fun detach() {
        eventObserveJob?.cancel()
        eventObserveJob = null
        session = null
    }

    /**
     * With no session attached, the elvis raises IllegalStateException, which runCatching turns
     * into a failed Result instead of throwing.
     */
    internal suspend fun sendTopic(payload: String, topic: String): Result<Unit> =
        runCatching {
            session?.publish(payload, topic)
                ?: error("Room is not attached")
        }.onFailure { error ->
            if (error is CancellationException) throw error
        }

    /**
     * Same attachment check as sendTopic, but the success value is the reply body returned by
     * session.request.
     */
    internal suspend fun sendRequest(topic: String, payload: String): Result<String> {
        return runCatching {
            session?.request(topic, payload)
                ?: error("Room is not attached")
        }.onFailure { error ->
            if (error is CancellationException) throw error
        }
    }

    suspend fun sendMessage(refMessageId: String, message: String): Result<Unit> {
        val payload = codec.encode(
            MessageRequest.serializer(), MessageRequest(
                refMessageId,
                message,
            )
        )
        return sendTopic(payload = payload, topic = "message")
    }

    suspend fun getFeedback(
        refMessageId: String,
        userMessage: String
    ): Result<FeedbackResponse> {
        // Each call sends a new random UUID as messageId, separate from refMessageId.
        val requestId = UUID.randomUUID().toString()
        val payload = codec.encode(
            GetFeedbackRequestDto.serializer(),
            value = GetFeedbackRequestDto(
                messageId = requestId,
                refMessageId = refMessageId,
                userMessage = userMessage
            )
        )

        // Result.map does not catch, so a decode exception or an unknown grammar_eval value thrown
        // here leaves this call as an exception, not a failed Result; a null grammarEval maps to
        // Unknown and "gentle_nudge" maps to GentleNudge.
        return sendRequest(topic = "get_feedback", payload = payload).map { body ->
            val msgDto = codec.decode(body, AgentMessageDto.serializer())
            val grammarEvalString = msgDto.grammarEval
            FeedbackResponse(
                refMessageId = msgDto.refMessageId ?: "",
                text = msgDto.text ?: "",
                grammarEval = when (grammarEvalString) {
                    null -> GrammarCategory.Unknown
                    "positive" -> GrammarCategory.Positive
                    "gentle_nudge" -> GrammarCategory.GentleNudge
                    "context_mismatch" -> GrammarCategory.ContextMismatch
                    "incomplete" -> GrammarCategory.Incomplete
                    "encouraging" -> GrammarCategory.Encouraging
                    else -> error("Unknown grammar_eval category: $grammarEvalString")
                }
            )
        }
    }

    internal suspend fun requestVoice(messageId: String, text: String): Result<String> {
        val payload = codec.encode(
            serializer = VoiceRequest.serializer(),
            value = VoiceRequest(
                requestId = UUID.randomUUID().toString(),
                messageId = messageId,
                text = text,
            )
        )

        // The reply body is returned undecoded.
        return sendRequest(payload = payload, topic = "voice")
    }

    /**
     * Translate message
     */
    suspend fun translateMessage(text: String): Result<TranslationResult> {
        val payload = codec.encode(
            serializer = TranslateRequest.serializer(),
            value = TranslateRequest(
                requestId = UUID.randomUUID().toString(),
                text = text,
            )
        )

        // A missing refMessageId or translatedText becomes an empty string; decode errors here
        // also propagate through map.
        return sendRequest(payload = payload, topic = "translate_message").map { body ->
            val msgDto = codec.decode(body, AgentMessageDto.serializer())
            TranslationResult(
                messageId = msgDto.refMessageId ?: "",
                translation = msgDto.translatedText ?: "",
            )
        }
    }

    /**
     * End the current conversation session
     */
    suspend fun endSession(): Result<Unit> {
        val payload = codec.encode(
            serializer = EndSessionRequest.serializer(),
            value = EndSessionRequest(UUID.randomUUID().toString())
        )

        // Published without waiting for a reply; an incoming "end_session" message produces no
        // event.
        return sendTopic(payload = payload, topic = "end_session")
    }
}
