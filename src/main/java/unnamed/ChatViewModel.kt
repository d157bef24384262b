/*
 * Drives an AI quiz chat screen: actions posted to requests are handled one at a time by
 * handleAction, which replaces the ChatState held in stateFlow and calls the chat RPC client.
 * SetActiveChat resets the state and calls initChat, whose success launches initJob to collect the
 * server's message stream into handleRpcReceived, while SubmitAnswer and ContinueLesson send text
 * through sendMessage. Failures are kept as a status in the state (RetryMessage or InitFailed), so
 * a later ContinueLesson can repeat the failed call. Each RPC step also adds an entry to the
 * state's log through appendLog.
 */
package unnamed

import androidx.lifecycle.ViewModel
import java.time.Clock
import kotlin.collections.plus
import kotlin.text.Regex
import com.cyrirel.words.courses_component_impl.data.remote.course.CourseModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ChatAction.ContinueLesson
import unnamed.ChatAction.HideLoading
import unnamed.ChatAction.RefreshChat
import unnamed.ChatAction.SetActiveChat
import unnamed.ChatAction.ShowLoading
import unnamed.ChatAction.SubmitAnswer

/**
 * The action handler and the stream collector share activeChat, sessionOpened and initJob; scope
 * is used only by onCleared to close the chat.
 */
internal class ChatViewModel(
    val rpcClient: ChatWorkflowApi,
    val analytics: AnalyticsHolder,
    val chatStore: PracticeChatStore,
    val scope: CoroutineScope,
    val clock: Clock,
    val contentRepository: AssessmentRepository,
    val eventEmitter: EventChannel2
) : ViewModel() {

    /**
     * With no replay or buffer, an action emitted before the collector in init subscribes is lost,
     * and emit suspends while the previous action is still being handled.
     */
    val requests = MutableSharedFlow<ChatAction>()

    val stateFlow = MutableStateFlow(ChatState())
    /**
     * uiState reads through this read-only view and writes straight to stateFlow.
     */
    val uiStateFlow = ScopeUtils.readOnly(stateFlow)

    /**
     * Null until the first SetActiveChat; SubmitAnswer and RefreshChat return at once while it is
     * null.
     */
    var activeChat: AiChatState? = null
    /**
     * Set by RefreshChat after calling chatStore.openSession and cleared on each lesson switch, so
     * the session is opened at most once per lesson.
     */
    var sessionOpened = false
    /**
     * Collector of the current chat's server stream; initChat replaces it and a close message
     * cancels it.
     */
    var initJob: Job? = null

    init {
        // The screen's actions, in the order posted.
        ScopeUtils.scopeOf(this).launch { requests.collect { handleAction(it) } }
        // The chat's socket is opened at once, so the first chat does not wait for it.
        ScopeUtils.scopeOf(this).launch { rpcClient.workflowClient.connect() }
    }

    var uiState: ChatState
        get() = uiStateFlow.value
        set(value) {
            // The whole state is replaced, so callers build the new value with copy from the
            // current one.
            stateFlow.value = value
        }

    /**
     * Read fresh from clock on every access, so log entries written at different times
     * may carry different ids.
     */
    val chatId: String
        get() = clock.instant().toString()

    /**
     * The suspend calls inside a branch finish before the collector takes the next action.
     */
    suspend fun handleAction(action: ChatAction) {
        when (action) {
            is SetActiveChat -> {
                val lesson = action.lesson
                // Comparison uses equals, so posting the same lesson again keeps messages, status
                // and the running stream.
                if (activeChat != lesson) {
                    activeChat = lesson
                    sessionOpened = false
                    val card = lesson.quiz.card
                    // The fresh state keeps only the quiz card's title and subtitle, dropping the
                    // old lesson's messages, log and status; both are null when the card is null.
                    uiState = ChatState(prompt = card?.title, hint = card?.subtitle)
                    initChat(lesson)
                }
            }
            is SubmitAnswer -> {
                val lesson = activeChat ?: return
                val userMessage = UserChatMessage(text = action.text, isUser = true)
                // The user's text is shown before sendMessage runs, not after the server answers.
                uiState = uiState.copy(messages = uiState.messages + userMessage, awaitingAnswer = false)
                sendMessage(userMessage, lesson)

                // A failing currentCourse call becomes null, which skips only the analytics event;
                // the answer has already been sent.
                val selection = runCatching { contentRepository.currentCourse() }.getOrNull()
                if (selection != null) {
                    val params = trackAnswer(lesson, action.text, selection.course, selection.level)
                    @Suppress("UNCHECKED_CAST")
                    (analytics.tracker.listeners as List<EventSink3>).forEach { sink ->
                        try {
                            // Each sink is called in its own try, so one throwing sink does not
                            // stop the rest.
                            sink.logEvent("learning_answered_ai_quiz", params)
                        } catch (e: Exception) {
                            AppLogger.error(e)
                        }
                    }
                }
            }
            is ContinueLesson -> {
                // Clears the failure status and repeats the request that failed
                when (val s = uiState.status) {
                    is RetryMessage -> {
                        // The status is cleared before the retry, so a new failure sets it again.
                        uiState = uiState.copy(status = null)
                        activeChat?.let { sendMessage(s.message, it) }
                    }
                    is InitFailed -> {
                        uiState = uiState.copy(status = null)
                        activeChat?.let { initChat(it) }
                    }
                    null -> {
                        uiState = uiState.copy(status = null)
                    }
                }
            }
            is RefreshChat -> {
                val lesson = activeChat ?: return
                val card = lesson.quiz
                // Before the server closes the chat, a skip is logged and sent to the server; once
                // completed, only a notice event is emitted.
                if (!uiState.isCompleted) {
                    appendLog(LogEntry(chatId, "Rpc send: Skip", null))
                    if (!sessionOpened) {
                        sessionOpened = true
                        chatStore.openSession(lesson)
                    }
                    val config = lesson.lessonContext
                    // OnStepSkipped is emitted only after this IO call returns; an exception here
                    // leaves the event unemitted and propagates out of handleAction.
                    withContext(Dispatchers.IO) {
                        rpcClient.skipStep(config.lessonId.courseCode, config.lessonId.lessonId, config.stepId, card.id)
                    }
                    eventEmitter.events.emit(OnStepSkipped(lesson.quiz.id))
                } else {
                    eventEmitter.events.emit(OnNoticeSkipped(card.id, 0))
                }
            }
            is ShowLoading -> {
                uiState = uiState.copy(isLoading = true)
            }
            is HideLoading -> {
                uiState = uiState.copy(isLoading = false)
            }
        }
    }

    suspend fun initChat(lesson: AiChatState) {
        appendLog(LogEntry(chatId, "Rpc send: Init chat", lesson.lessonContext.lessonId.toString()))
        // The previous collector is cancelled and awaited first, so two streams never feed
        // handleRpcReceived at once.
        initJob?.cancelAndJoin()
        val config = lesson.lessonContext
        val result = rpcClient.initChat(config.lessonId.courseCode, config.lessonId.lessonId, config.stepId, lesson.quiz.id)
        result.onSuccess { session ->
            initJob = ScopeUtils.scopeOf(this).launch { session.collect { handleRpcReceived(it) } }
        }
        // InitFailed lets ContinueLesson call initChat again for the same lesson.
        result.exceptionOrNull()?.let {
            AppLogger.error(it)
            appendLog(RpcError2(chatId, "Error: Init chat failed", it.message))
            uiState = uiState.copy(status = InitFailed)
        }
    }

    /**
     * Called from both the action handler and the stream collector, so it must not lose an update
     * made by the other.
     */
    fun appendLog(entry: RpcLogEntry) {
        var oldValue: ChatState
        var newValue: ChatState
        // Retries until the log entry is added without losing a concurrent update
        do {
            oldValue = stateFlow.value
            // For a log of two entries the new state holds three; if stateFlow changed between
            // read and compareAndSet, the loop rereads and rebuilds from the newer state.
            newValue = oldValue.copy(log = oldValue.log + entry)
        } while (!stateFlow.compareAndSet(oldValue, newValue))
    }

    suspend fun handleRpcReceived(message: AiChatMessage) {
        val messageType = message.type
        // unlockKeyboard may be null; the branches below treat null as false.
        val isFinished = message.unlockKeyboard
        appendLog(RpcReceived(chatId, "RpcReceived: ${messageType}", message.toString()))

        val serverText = message.message
        val isAssistant = message.author == AssistantRole

        when {
            // Assistant text becomes a UserChatMessage with isUser false; messages of this kind
            // with no text or another author change nothing.
            messageType == MessageKindMessage && serverText != null && isAssistant -> {
                // Only UserChatMessage items survive this filter, so any other item already in the
                // list is dropped before the new one is added.
                val userLogs = uiState.messages.filterIsInstance<UserChatMessage>()
                uiState = uiState.copy(
                    messages = userLogs + UserChatMessage(text = serverText, isUser = false),
                    isFinished = isFinished == true
                )
            }
            messageType == TypingKind -> {
                val userLogs = uiState.messages.filterIsInstance<UserChatMessage>()
                uiState = uiState.copy(
                    messages = userLogs + TypingIndicator,
                    isFinished = isFinished == true
                )
            }
            messageType == CloseKind -> {
                appendLog(LogEntry(chatId, "Rpc send: Close chat", null))
                uiState = uiState.copy(isCompleted = true)
                // This runs inside initJob's own collector, so collection stops at its next
                // suspension point.
                initJob?.cancel(null)
            }
        }
    }

    /**
     * Success leaves only a log entry; replies arrive through the stream collected by initJob.
     */
    suspend fun sendMessage(message: UserChatMessage, lesson: AiChatState) {
        appendLog(LogEntry(chatId, "Rpc send: Message", message.text))
        val config = lesson.lessonContext
        val result = rpcClient.sendMessage(config.lessonId.courseCode, config.lessonId.lessonId, config.stepId, lesson.quiz.id, message.text)
        result.exceptionOrNull()?.let {
            appendLog(RpcError2(chatId, "Error: Send message failed", it.message))
            // WorkflowCompletedException ends the chat with a closing text instead of a retry; any
            // other failure stores the message in RetryMessage for ContinueLesson to resend.
            if (it !is WorkflowCompletedException) {
                uiState = uiState.copy(status = RetryMessage(message))
            } else {
                uiState = uiState.copy(
                    messages = uiState.messages + UserChatMessage("Something went wrong. Please, proceed to the next word", false),
                    isCompleted = true
                )
            }
        }
    }

    private fun trackAnswer(lesson: AiChatState, text: String, course: CourseModel, level: Ranked2): Map<String, String> {
        // positionInStep counts from zero, so position 0 is reported as quiz_number 1.
        val quizNumber = (lesson.positionInStep + 1).toString()
        val info = lesson.lessonContext
        val quizCount = info.stepQuizCount.toString()
        val lessonId = info.lessonId.lessonId.toString()
        val courseId = course.formatLanguagePair()
        // Counts runs of non-whitespace: "  two words " splits into "", "two", "words", "" and
        // gives 2; an empty answer gives 0.
        val wordCount = Regex("\\s+").split(text).filter { it.isNotEmpty() }.size.toString()

        // Ten pairs plus category give eleven keys.
        return mapOf(
            Pair("quiz_type", "ai_check"),
            Pair("quiz_number", quizNumber),
            Pair("parent_step_type", "ai_check"),
            Pair("parent_step_quiz_count", quizCount),
            Pair("step_number", "none"),
            Pair("lesson", lessonId),
            Pair("level", level.id),
            Pair("course", courseId),
            Pair("answer", text),
            Pair("number_of_words", wordCount)
        ).plus("category" to "learning")
    }

    override fun onCleared() {
        // Launched in the injected scope rather than ScopeUtils.scopeOf(this); activeChat is read
        // when the coroutine runs, not when onCleared is called.
        scope.launch {
            // The active chat is closed on the server.
            val lesson = activeChat ?: return@launch
            val config = lesson.lessonContext
            rpcClient.closeChat(config.lessonId.courseCode, config.lessonId.lessonId, config.stepId, lesson.quiz.id)
        }
    }
}
