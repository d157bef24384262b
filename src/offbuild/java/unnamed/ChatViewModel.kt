package unnamed

import kotlin.collections.plus
import kotlin.text.Regex

/**
 * Drives one AI chat step. All UI state lives in stateFlow, and each uiState assignment replaces
 * the whole ChatState with a copy built from the value read just before.
 */
class ChatViewModel(
    val rpcClient: DeviceFetchTask,
    val analytics: AnalyticsHolder,
    val chatStore: Navigator3,
    val scope: CoroutineScope4,
    val sessionProvider: LocaleProvider,
    val contentRepository: CourseRepository,
    val eventEmitter: EventChannel2
) : ResultValue() {

    val requests = Coroutines.sharedFlow(0, 0, null, 7)

    val stateFlow = ComposeKoinScope.stateFlowOf(ChatState())
    val uiStateFlow = ScopeUtils.readOnly(stateFlow)

    var activeChat: AiChatState? = null
    var sessionOpened = false
    var initJob: Job2? = null

    init {
        Coroutines.launch(ScopeUtils.scopeOf(this), null, null, ChatViewModelInit(this, null, 0), 3)
        Coroutines.launch(ScopeUtils.scopeOf(this), null, null, ChatViewModelInit(this, null, 1), 3)
    }

    var uiState: ChatState
        get() = uiStateFlow.value
        set(value) {
            stateFlow.updateState(null, value)
        }

    /**
     * Read fresh from sessionProvider on every access, so log entries written at different times
     * may carry different ids.
     */
    val chatId: String
        get() = ObjectStrings.format(sessionProvider.current())

    suspend fun handleAction(action: ChatAction) {
        when (action) {
            is SetActiveChat -> {
                val lesson = action.lesson
                // Re-sending the same lesson is a no-op: messages, status and the running stream
                // are kept.
                if (activeChat != lesson) {
                    activeChat = lesson
                    // Reset so that the next RefreshChat opens a store session for the new lesson.
                    sessionOpened = false
                    val card = lesson.step.content
                    uiState = ChatState(prompt = card.prompt, hint = card.hint)
                    initChat(lesson)
                }
            }
            is SubmitAnswer -> {
                // An answer with no active chat is dropped without any state change.
                val lesson = activeChat ?: return
                val userMessage = UserChatMessage(text = action.text, isUser = true)
                // The user's message is shown before the RPC is sent, so it stays visible even if
                // sending fails.
                uiState = uiState.copy(messages = uiState.messages + userMessage, awaitingAnswer = false)
                sendMessage(userMessage, lesson)

                val selection = contentRepository.currentSelection()
                if (selection != null) {
                    val params = trackAnswer(lesson, action.text, selection.course, selection.level)
                    // Each sink is called in its own try block, so one failing sink does not stop
                    // the others.
                    analytics.tracker.sinks.forEach { sink ->
                        try {
                            sink.track("learning_answered_ai_quiz", params)
                        } catch (e: Exception) {
                            LoggerHolder.logger.logWarning(emptyArray())
                        }
                    }
                }
            }
            is ContinueLesson -> {
                // Clears the failure status and repeats the request that failed
                when (val s = uiState.status) {
                    is RetryMessage -> {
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
                val card = lesson.step
                // While the chat is not completed, this sends the skip RPC and emits
                // OnStepSkipped. Once it is completed, only the notice event is emitted.
                if (!uiState.isCompleted) {
                    appendLog(LogEntry(chatId, "Rpc send: Skip", null))
                    // The store session is opened at most once per active lesson.
                    if (!sessionOpened) {
                        sessionOpened = true
                        chatStore.openSession(lesson)
                    }
                    val config = lesson.lessonInfo
                    Coroutines.withContext(
                        DispatcherIo.dispatcher,
                        FetchCoroutine(rpcClient, config.key.courseCode, config.key.lessonId, config.parentStepId, card.id, null, 1)
                    )
                    eventEmitter.events.emit(OnStepSkipped(lesson.step.id))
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
        appendLog(LogEntry(chatId, "Rpc send: Init chat", lesson.lessonInfo.key.toString()))
        // Waits for the previous stream collector to stop before starting a new chat, so two
        // streams never write state at once.
        initJob?.let { LaunchTools.cancelAndJoin(it) }
        val config = lesson.lessonInfo
        val result = rpcClient.startChat(config.key.courseCode, config.key.lessonId, config.parentStepId, lesson.step.id)
        // The collector only starts for a non-failure result. A failure sets InitFailed instead,
        // which ContinueLesson can retry.
        if (result !is ResultFailure) {
            initJob = Coroutines.launch(ScopeUtils.scopeOf(this), null, null, FlowCollectorTask(result as FlowProducer, this, null, 10), 3)
        }
        ResultUtils.exceptionOf(result)?.let {
            LoggerHolder.logger.logError(emptyArray())
            appendLog(RpcError2(chatId, "Error: Init chat failed", it.message))
            uiState = uiState.copy(status = InitFailed)
        }
    }

    /**
     * Unlike the uiState setter, this retries a compare-and-set, so a state written between the
     * read and the write is kept.
     */
    fun appendLog(entry: RpcLogEntry) {
        var oldValue: ChatState
        var newValue: ChatState
        // Retries until the log entry is added without losing a concurrent update
        do {
            oldValue = stateFlow.getValue()
            newValue = oldValue.copy(log = oldValue.log + entry)
        } while (!stateFlow.compareAndSet(oldValue, newValue))
    }

    suspend fun handleRpcReceived(message: AiChatMessage) {
        val messageType = message.type
        val isFinished = message.isFinished
        appendLog(RpcReceived(chatId, "RpcReceived: ${messageType}", message.toString()))

        val serverText = message.text
        val isAssistant = message.role == AssistantRole

        when {
            messageType == TextMessageType && serverText != null && isAssistant -> {
                // Keeping only UserChatMessage entries drops any TypingIndicator, so the reply
                // replaces it and at most one indicator is ever shown.
                val userLogs = uiState.messages.filterIsInstance<UserChatMessage>()
                uiState = uiState.copy(
                    messages = userLogs + UserChatMessage(text = serverText, isUser = false),
                    isFinished = isFinished == true
                )
            }
            messageType == TypingType -> {
                val userLogs = uiState.messages.filterIsInstance<UserChatMessage>()
                uiState = uiState.copy(
                    messages = userLogs + TypingIndicator,
                    isFinished = isFinished == true
                )
            }
            messageType == CloseChatType -> {
                appendLog(LogEntry(chatId, "Rpc send: Close chat", null))
                uiState = uiState.copy(isCompleted = false)
                // Stops the stream collector. initJob still holds the cancelled job until the next
                // initChat.
                initJob?.cancel(null)
            }
        }
    }

    suspend fun sendMessage(message: UserChatMessage, lesson: AiChatState) {
        appendLog(LogEntry(chatId, "Rpc send: Message", message.text))
        val config = lesson.lessonInfo
        val result = rpcClient.sendMessage(config.key.courseCode, config.key.lessonId, config.parentStepId, lesson.step.id, message.text)
        ResultUtils.exceptionOf(result)?.let {
            appendLog(RpcError2(chatId, "Error: Send message failed", it.message))
            // A completed workflow cannot be retried, so a local notice is appended instead of a
            // retry status.
            if (it !is WorkflowCompletedException) {
                uiState = uiState.copy(status = RetryMessage(message))
            } else {
                uiState = uiState.copy(
                    messages = uiState.messages + UserChatMessage("Something went wrong. Please, proceed to the next word", false),
                    isCompleted = false
                )
            }
        }
    }

    private fun trackAnswer(lesson: AiChatState, text: String, course: CourseInfo, level: CourseLevel): Map<String, String> {
        // One-based: a quizIndex of 0 is reported as "1".
        val quizNumber = (lesson.quizIndex + 1).toString()
        val info = lesson.lessonInfo
        val quizCount = info.quizCount.toString()
        val lessonId = info.key.lessonId.toString()
        val courseId = Course.keyOf(course)
        // Splitting "  hi  there " gives "", "hi", "there", "" and the filter leaves 2. Empty text
        // counts as 0.
        val wordCount = Regex("\\s+").split(text).filter { it.isNotEmpty() }.size.toString()

        return MapUtils.mapOf(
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
        ).let {
            MapBuilder.withEntry("category", "learning", it)
        }
    }

    override fun close() {
        // Runs on the injected scope rather than scopeOf(this).
        Coroutines.launch(scope, null, null, ChatViewModelInit(this, null, 2), 3)
    }
}
