/*
 * Runs one AI tutor conversation lesson. It keeps a single AiTutorConversationState and starts
 * three collectors when it is created. It then turns each UserAction from the screen into state
 * changes, analytics events, session-client calls and navigation. Conversation messages are stored
 * newest first in rawMessages: user text, tutor turns and hints are added at the front, and
 * per-message updates map over the list by id and type. The lesson end reason, the completed
 * variant and the free-talk pause flag decide how Back, Close and Finish leave the lesson. Every
 * exit goes through tryFinishSession, which navigates back only when its error flag is true.
 */
package unnamed

import io.livekit.android.room.participant.Participant
import io.livekit.android.room.track.Track
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import java.util.UUID
import kotlin.time.Duration.Companion.milliseconds

/**
 * The initial state starts loading and disconnected, with no messages, no end reason, the tutor
 * unmuted and translation enabled. Only lessonTitle is taken from the lesson input; the avatar URL
 * and translation language start as empty strings until later updates fill them.
 */
internal class AiTutorViewModel(
    internal val lesson: AiTutorLessonInput,
    private val eventSink: EventChannel,
    internal val aiRepository: AiTutorLessonRepository,
    internal val messageQueue: SessionClient,
    internal val sessionTimer: CreditQuota,
    private val assessmentRepository: AssessmentRepository,
    private val subscriptionState: SubscriptionRepository,
    private val haptics: ActionHandler3,
    internal val analyticsTracker: AnalyticsTracker,
    internal val errorReporter: ImeHolder,
    private val ratingPromptChecker: RatingPromptChecker,
    private val lessonStateStore: LessonStateStore,
    private val audioController: TutorAudioController,
    private val translationService: TranslationService,
    private val dispatcherHolder: Translator,
    private val audioControllerProvider: ComponentProvider2<TutorAudioController>,
) : BaseViewModel<AiTutorConversationState, UserAction>(
    AiTutorConversationState(
        overlayVariant = OverlayVariant.None,
        videoState = TutorVideoState.Off,
        inputState = TutorInputState.Idle,
        completedVariant = CompletedVariant.None,
        lessonTitle = lesson.lessonTitle,
        avatarUrl = "",
        course = null,
        level = NoLevel,
        targetLanguage = English,
        translationLanguage = "",
        translationEnabled = true,
        lessonData = null,
        isLoading = true,
        isConnected = false,
        isTutorMuted = false,
        rawMessages = emptyList(),
        isTutorTyping = false,
        lessonEndReason = null,
        showSpeakHint = false,
        isRoomDisconnected = false,
        showQuitDialog = false,
        lastInputMode = null,
        prevStreakCompletedToday = false,
        freeTalkRemainingSeconds = null,
        isFreeTalkPaused = false,
    ),
) {
    // Cancelled and set to null by resetSession.
    private var sessionJob: Job? = null
    // Holds the job launched by a Start action. Each Start cancels the previous job before
    // launching a new one, and Stop cancels it and clears the field, so at most one such job runs
    // at a time.
    private var silenceJob: Job? = null

    // Read by handleFreeTalkBudget for the seconds_used analytics parameter; a null value is
    // reported as 0.
    internal var freeTalkSecondsUsed: Int? = null
    // Set back to false by resetSession.
    internal var sessionActive = false
    // True while the paywall is open: OpenPaywall sets it and PaywallClosed clears it. While it is
    // true, a Start action launches nothing.
    private var userMuted = false
    // Measures lesson time. It is stopped on quit, on a closing turn, on error and on free-talk
    // exhaustion, and restarted by resetSession. Its seconds feed duration_seconds, the feedback
    // threshold and the result arguments.
    internal val elapsedClock = ElapsedTimer()

    // The three collectors live for the whole life of the view model in viewModelScope. The
    // startup step is launched only for lessons that are neither an intro lesson nor free talk.
    init {
        viewModelScope.launch { collectLessonStream() }
        viewModelScope.launch { collectAiMessages() }
        viewModelScope.launch { collectSpeechEvents() }

        if (!lesson.isIntroLesson && !lesson.isFreeTalk) {
            viewModelScope.launch { runLessonStartup() }
        }
    }

    // The free-talk countdown of the credit timer (none for other lessons).
    private suspend fun collectLessonStream() {
        ScopeCollector(this, 4)(viewModelScope)
    }

    // The room session's events: its start, the agent's messages and suggestions.
    private suspend fun collectAiMessages() {
        ScopeCollector(this, 0)(viewModelScope)
    }

    // The session's messages that could not be read, reported as tech errors.
    private suspend fun collectSpeechEvents() {
        ScopeCollector(this, 1)(viewModelScope)
    }

    private suspend fun runLessonStartup() {
    }

    // Runs the repository call on the IO dispatcher and wraps the outcome in a Result. On success
    // it logs the call-started event and fills the state with the lesson data. On failure it
    // reports the error, logs a tech error and finishes the session with navigation back.
    suspend fun startLesson(course: Course?, text: String) {
        val result = try {
            Result.success(withContext(Dispatchers.IO) { aiRepository.startLesson(course, text) })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.onSuccess { data ->
            val level = Level.fromCode(lesson.levelId)
            val params = MapBuilder.withEntry(
                "category",
                "learning",
                mapOf(
                    "lesson" to lesson.lessonTitle,
                    "course" to (course?.let { formatLanguagePair(it) } ?: "none"),
                    "level" to level.id,
                    "lesson_state" to getStatusName(TutorLessonStage.Started),
                    "is_intro_lesson" to lesson.isIntroLesson.toString(),
                    "ai_tutor_mode" to toLengthLabel(lesson.aiTutorMode),
                ),
            )
            // Each analytics client gets the event separately, so one client throwing does not
            // stop the clients after it from logging.
            for (client in analyticsTracker.analytics.clients) {
                try {
                    client.logEvent("learn_ai_lesson_call_started", params)
                } catch (e: Exception) {
                    // A failing analytics client is only logged.
                    client.name
                    Timber.e(client.name)
                }
            }
            // Loading ends and isTutorTyping turns on, so the tutor is shown as about to speak. A
            // null avatar URL is stored as an empty string.
            setState(
                state.value.copy(
                    avatarUrl = data.aiAgentInfo.avatarUrl ?: "",
                    lessonData = data,
                    isLoading = false,
                    isTutorTyping = true,
                ),
            )
        }.onFailure { e ->
            val lessonId = lesson.lessonId
            errorReporter.crashReporter.report(e)
            val params = MapBuilder.withEntry(
                "category",
                "tech",
                mapOf(
                    "place" to "ai_tutor_conversation",
                    "cause" to errorCategory(e),
                    "description" to "Start lesson failed | lessonId=$lessonId | error=${e.message}",
                ),
            )
            // The tech error goes to the error reporter's own analytics clients rather than to the
            // lesson tracker's clients.
            for (client in errorReporter.analytics.clients) {
                try {
                    client.logEvent("andr_tech_error", params)
                } catch (ex: Exception) {
                    client.name
                    Timber.e(client.name)
                }
            }
            // The default error flag is true here, so a failed start leaves the screen through
            // navigateBack.
            tryFinishSession(error = true)
        }
    }

    // The agent's tracks are enabled only when three conditions hold: the tutor is not muted, the
    // input is not a Text state, and free talk is not paused. For example, switching to keyboard
    // input makes the state Text, so every agent microphone track gets enabled = false. The flag
    // is read from the current state, so callers write their state change before calling this.
    fun applyMicrophoneState() {
        // Enables or disables the agent's microphone tracks.
        val shouldEnable = !state.value.isTutorMuted && state.value.inputState !is TutorInputState.Text && !state.value.isFreeTalkPaused
        val session = messageQueue.session
        if (session != null) {
            // Only participants of kind AGENT are touched, and among them only publications whose
            // source is the microphone. A publication with no track is skipped, and with no
            // session nothing changes.
            session.roomSnapshot.values
                .filter { it.kind == Participant.Kind.AGENT }
                .flatMap { it.trackPublications.values }
                .filter { it.source == Track.Source.MICROPHONE }
                .forEach { publication -> publication.track?.enabled = shouldEnable }
        }
    }

    // Only the credit timer is stopped when the view model is cleared.
    override fun onCleared() {
        sessionTimer.stop()
    }

    // Every event from the base class goes straight to handleUserAction.
    override suspend fun handleEvent(event: UserAction) {
        handleUserAction(event)
    }

    // Dispatches each user action. The playback, translation, resend and feedback branches return
    // early once the room is disconnected, so those actions do nothing after a Ready action.
    suspend fun handleUserAction(action: UserAction) {
        when (action) {
            is UserAction.Voice -> {
                val session = action.session
                // The old session is detached before the new one is stored. Its event observation
                // is then launched in the client's own scope, so at most one session is observed
                // at a time.
                messageQueue.detach()
                messageQueue.session = session
                messageQueue.eventObserveJob = messageQueue.scope.launch { messageQueue.attachSession(session) }
            }
            UserAction.Ready -> {
                // Detaches the session and marks the room as disconnected. This later blocks
                // message actions and makes resetSession skip restarting the clock.
                messageQueue.detach()
                setState(currentState.copy(isRoomDisconnected = true))
            }
            UserAction.Start -> {
                // A job is launched only while connected, with no end reason, and while the
                // paywall is not open.
                if (currentState.isConnected && !currentState.hasLessonEndReason() && !userMuted) {
                    silenceJob?.cancel()
                    silenceJob = viewModelScope.launch { handleFreeTalkBudget() }
                }
            }
            UserAction.Stop -> {
                silenceJob?.cancel()
                silenceJob = null
            }
            UserAction.Interrupt -> {
                // The speak hint appears at most once: if the repository reports it as already
                // shown, the state is left unchanged.
                if (aiRepository.isSpeakHintShown()) return
                setState(currentState.copy(showSpeakHint = true))
            }
            UserAction.Back, UserAction.Close -> {
                // A paused free talk logs the close and ends the session directly, without the
                // quit dialog.
                if (currentState.isFreeTalkPaused) {
                    reportLessonClosed()
                    pauseSession()
                    return
                }
                // With no end reason the quit dialog is shown. For a completed lesson, the first
                // press completes the lesson; once the feedback screen was shown, a later press
                // finishes the session. Error and Interrupted log the close and finish.
                when (currentState.lessonEndReason) {
                    null -> setState(currentState.copy(showQuitDialog = true))
                    LessonEndReason.Completed -> {
                        if (currentState.completedVariant == CompletedVariant.None) {
                            completeLesson()
                        } else {
                            tryFinishSession()
                        }
                    }
                    LessonEndReason.Error, LessonEndReason.Interrupted -> {
                        reportLessonClosed()
                        tryFinishSession()
                    }
                }
            }
            UserAction.QuitConfirmed -> {
                // Stops the clock and the credit timer, hides the dialog, and ends the room
                // session. It then logs the close and finishes with navigation back.
                elapsedClock.stop()
                sessionTimer.stop()
                setState(currentState.copy(showQuitDialog = false))
                messageQueue.endSession()
                reportLessonClosed()
                tryFinishSession()
            }
            UserAction.QuitDismissed -> {
                setState(currentState.copy(showQuitDialog = false))
            }
            UserAction.ToggleMute -> {
                // The new muted flag is written before applyMicrophoneState reads it, and the
                // analytics event records the trigger as manual.
                val muted = !currentState.isTutorMuted
                setState(currentState.copy(isTutorMuted = muted))
                applyMicrophoneState()
                reportMuteToggled("manual", muted)
            }
            UserAction.ToggleZoom -> {
                val course = currentState.course
                val level = currentState.level
                // The reported zoom_state is the state before the toggle: zoomed_in while
                // AutoZoomed or Zoomed, and zoomed_out while Off.
                val zoomState = when (currentState.videoState) {
                    TutorVideoState.AutoZoomed, TutorVideoState.Zoomed -> "zoomed_in"
                    TutorVideoState.Off -> "zoomed_out"
                }
                val params = MapBuilder.withEntry(
                    "category",
                    "learning",
                    mapOf(
                        "course" to (course?.let { formatLanguagePair(it) } ?: "none"),
                        "lesson" to lesson.lessonTitle,
                        "level" to level.id,
                        "ai_tutor_mode" to toLengthLabel(lesson.aiTutorMode),
                        "zoom_state" to zoomState,
                    ),
                )
                for (client in analyticsTracker.analytics.clients) {
                    try {
                        client.logEvent("learn_ai_lesson_avatar_zoom_toggled", params)
                    } catch (e: Exception) {
                        client.name
                        Timber.e(client.name)
                    }
                }
                val current = currentState
                // Any zoom, manual or automatic, toggles to Off. Off toggles to Zoomed, not
                // AutoZoomed, so a later UnfocusAvatar will not undo it.
                val videoState = when (currentState.videoState) {
                    TutorVideoState.AutoZoomed, TutorVideoState.Zoomed -> TutorVideoState.Off
                    TutorVideoState.Off -> TutorVideoState.Zoomed
                }
                setState(current.copy(videoState = videoState))
            }
            is UserAction.PlayMessage -> {
                if (currentState.isRoomDisconnected) return
                val messageId = action.messageId
                // Only a Tutor can be replayed; any other type or an unknown id returns.
                val message = state.value.rawMessages.firstOrNull { it.id == messageId } as? Tutor ?: return
                // The voice request runs in its own coroutine, so the action handler does not wait
                // for it.
                viewModelScope.launch { messageQueue.requestVoice(message.id, message.text) }
            }
            is UserAction.Translate -> {
                if (currentState.isRoomDisconnected) return
                val course = currentState.course
                val level = currentState.level
                // The interaction count reported with the translation click is taken from the
                // state's special-message count.
                val interactions = currentState.countSpecialMessages()
                val originalLanguage = currentState.targetLanguage.id
                val translationLanguage = currentState.translationLanguage
                val params = MapBuilder.withEntry(
                    "category",
                    "learning",
                    mapOf(
                        "course" to (course?.let { formatLanguagePair(it) } ?: "none"),
                        "lesson" to lesson.lessonTitle,
                        "level" to level.id,
                        "ai_tutor_mode" to toLengthLabel(lesson.aiTutorMode),
                        "number_of_interactions" to interactions.toString(),
                        "original_language" to originalLanguage,
                        "translation_language" to translationLanguage,
                    ),
                )
                for (client in analyticsTracker.analytics.clients) {
                    try {
                        client.logEvent("learn_ai_lesson_translation_clicked", params)
                    } catch (e: Exception) {
                        client.name
                        Timber.e(client.name)
                    }
                }
                // translateMessage itself does nothing when translation is disabled, but the click
                // event above is still logged.
                translateMessage(action.messageId)
            }
            is UserAction.Retry -> {
                if (currentState.isRoomDisconnected) return
                analyticsTracker.trackResendClicked(
                    currentState.course,
                    lesson.lessonTitle,
                    currentState.level,
                    lesson.aiTutorMode,
                    currentState.countSpecialMessages(),
                )
                // The resend event is tracked before resendUserMessage checks that the id belongs
                // to a user message.
                resendUserMessage(action.messageId)
            }
            is UserAction.Feedback -> {
                if (currentState.isRoomDisconnected) return
                analyticsTracker.trackHintOpened(
                    currentState.course,
                    lesson.lessonTitle,
                    currentState.level,
                    lesson.aiTutorMode,
                    currentState.countSpecialMessages(),
                )
                openMessageFeedback(action.messageId)
            }
            is UserAction.ComposingTextChanged -> {
                val input = currentState.inputState
                // Typed text is applied only while composing, and the existing focused flag is
                // kept.
                if (input is TutorInputState.Composing) {
                    setState(currentState.copy(inputState = TutorInputState.Composing(action.text, input.focused)))
                }
            }
            is UserAction.TextChanged -> {
                // Typed text is applied only in the Text input state; any other state ignores it.
                if (currentState.inputState is TutorInputState.Text) {
                    setState(currentState.copy(inputState = TutorInputState.Text(action.text)))
                }
            }
            UserAction.OpenComposer -> {
                val input = currentState.inputState
                // Moving from Text to Composing keeps the text and sets focus. previousMode is
                // read before the state change, so the event records the mode being left.
                if (input is TutorInputState.Text) {
                    val previousMode = currentState.lastInputMode
                    setState(currentState.copy(inputState = TutorInputState.Composing(input.text, true), lastInputMode = "text"))
                    analyticsTracker.trackInputModeChanged(
                        currentState.course,
                        lesson.lessonTitle,
                        currentState.level,
                        lesson.aiTutorMode,
                        "text",
                        previousMode,
                    )
                }
            }
            UserAction.Send -> sendUserText()
            UserAction.KeyboardClicked -> {
                haptics.handle(ActionType.CLICK)
                // The first call marks the speak hint as shown, so the hint is not offered again
                // afterwards.
                awaitSpeechSettle()
                val previousMode = currentState.lastInputMode
                setState(
                    currentState.copy(
                        inputState = TutorInputState.Text(""),
                        showSpeakHint = false,
                        lastInputMode = "voice",
                    ),
                )
                // The input is now Text, so this disables the agent microphone tracks.
                applyMicrophoneState()
                analyticsTracker.trackInputModeChanged(
                    currentState.course,
                    lesson.lessonTitle,
                    currentState.level,
                    lesson.aiTutorMode,
                    "voice",
                    previousMode,
                )
            }
            UserAction.CloseTextInput -> {
                val input = currentState.inputState
                // Blank text falls back to Idle; otherwise the text is kept as an unfocused draft.
                // For example, "  " becomes Idle and "hi" becomes Composing("hi", false). The
                // microphone is re-evaluated in every case, even when the input was not Text.
                if (input is TutorInputState.Text) {
                    val text = input.text
                    setState(
                        currentState.copy(
                            inputState = if (text.isBlank()) TutorInputState.Idle else TutorInputState.Composing(text, false),
                        ),
                    )
                }
                applyMicrophoneState()
            }
            UserAction.ResetInput -> {
                // Returning to Idle lets applyMicrophoneState re-enable the tracks, unless the
                // tutor is muted or free talk is paused.
                setState(currentState.copy(inputState = TutorInputState.Idle))
                applyMicrophoneState()
            }
            UserAction.StartComposing -> {
                // Starts an empty, focused draft and hides the speak hint. The event records text
                // as the new mode and the previous mode read before the update.
                awaitSpeechSettle()
                val previousMode = currentState.lastInputMode
                setState(
                    currentState.copy(
                        inputState = TutorInputState.Composing("", true),
                        showSpeakHint = false,
                        lastInputMode = "text",
                    ),
                )
                analyticsTracker.trackInputModeChanged(
                    currentState.course,
                    lesson.lessonTitle,
                    currentState.level,
                    lesson.aiTutorMode,
                    "text",
                    previousMode,
                )
            }
            UserAction.FocusAvatar -> {
                // Only an Off video auto-zooms; a manual Zoomed state is left as it is.
                if (currentState.videoState !is TutorVideoState.Off) return
                setState(currentState.copy(videoState = TutorVideoState.AutoZoomed))
            }
            UserAction.UnfocusAvatar -> {
                // Only an automatic zoom is undone. A blank draft is also cleared to Idle in the
                // same single state write.
                val updated = if (currentState.videoState == TutorVideoState.AutoZoomed) {
                    currentState.copy(videoState = TutorVideoState.Off)
                } else {
                    currentState
                }
                val input = updated.inputState
                if (input is TutorInputState.Composing && input.text.isBlank()) {
                    setState(updated.copy(inputState = TutorInputState.Idle))
                    return
                }
                setState(updated)
            }
            UserAction.Finish -> {
                // As with Back and Close, a paused free talk ends directly.
                if (currentState.isFreeTalkPaused) {
                    reportLessonClosed()
                    pauseSession()
                    return
                }
                reportLessonClosed()
                // A completed lesson goes through completeLesson. Any other state finishes the
                // session with navigation back; the close event has already been logged above.
                if (currentState.lessonEndReason == LessonEndReason.Completed) {
                    completeLesson()
                    return
                }
                tryFinishSession()
            }
            UserAction.FeedbackAccepted -> {
                // Ends and detaches the session and finishes without navigating back. It then
                // navigates to the feedback screen with the interaction count and the result
                // arguments.
                val feedback = assessmentRepository.load()
                analyticsTracker.trackFeedbackAccepted(feedback, lesson.lessonTitle, lesson.aiTutorMode, currentState.countSpecialMessages())
                messageQueue.endSession()
                messageQueue.detach()
                tryFinishSession(error = false)
                val interactions = currentState.countSpecialMessages()
                val resultArgs = LessonResultArgs(
                    AiTutorSource,
                    elapsedClock.elapsedSeconds(),
                    state.value.prevStreakCompletedToday,
                    lesson.isIntroLesson,
                )
                eventSink.navigate(
                    AiTutorFeedback(
                        AiTutorFeedbackInput(lesson.lessonId, lesson.avatar, lesson.aiTutorMode, lesson.lessonTitle, interactions, resultArgs),
                    ),
                )
            }
            UserAction.FeedbackSkipped -> {
                val feedback = assessmentRepository.load()
                analyticsTracker.trackFeedbackDeclined(feedback, lesson.lessonTitle, lesson.aiTutorMode, currentState.countSpecialMessages())
                // A declined feedback goes straight to the result screen.
                openLessonResult()
            }
            UserAction.OpenPaywall -> {
                userMuted = true
                // The paywall effect is sent after userMuted is set, so a Start arriving while the
                // paywall is open launches nothing.
                effects.send(OpenPaywallEffect(PaywallArgs(source = AiTutorPaywallSource)))
            }
            is UserAction.PaywallClosed -> {
                userMuted = false
                // Only a purchase resets the session; closing without buying just clears
                // userMuted.
                if (action.purchased) {
                    resetSession()
                }
            }
            UserAction.DismissError -> {
                // Hides the error overlay only; the Error end reason stays set.
                setState(currentState.copy(overlayVariant = OverlayVariant.None))
            }
        }
    }

    // Releases the audio controller in that controller's own scope, so the caller does not wait
    // for the release. It then emits StopAudio and signals the session end to the translation
    // service. The error flag only decides whether navigateBack is called; the completion paths
    // pass false because they navigate on their own afterwards.
    suspend fun tryFinishSession(error: Boolean = true) {
        val engine = audioControllerProvider()
        engine.scope.launch { engine.release() }
        audioController.events.emit(StopAudio)
        translationService.handle(SessionEnd)

        if (error) eventSink.navigateBack()
    }

    // Stops the credit timer, ends and detaches the room session, and then finishes with
    // navigation back.
    suspend fun pauseSession() {
        sessionTimer.stop()
        messageQueue.endSession()
        messageQueue.detach()
        tryFinishSession(error = true)
    }

    suspend fun awaitSpeechSettle() {
        // After the first call, which marks the hint as shown, every later call returns at once.
        if (aiRepository.isSpeakHintShown()) return
        aiRepository.markSpeakHintShown()
    }

    // An ErrorClosing status switches the lesson to the error state without adding a message. Any
    // other status adds a Tutor message at the front of the list. WaitUserMessage marks that
    // message as awaiting a reply, WaitAgentMessage keeps the typing indicator on, and Closing
    // resets the input to Idle and stops both timers.
    suspend fun handleTurnMessage(message: AgentChatMessage) {
        val status = message.status
        if (status == MessageStatus.ErrorClosing) {
            setErrorState()
            return
        }
        val newMessage = Tutor(
            id = message.messageId,
            text = message.text.orEmpty(),
            awaitingUserReply = status == MessageStatus.WaitUserMessage,
        )
        val messages = listOf<ConversationMessage>(newMessage) + state.value.rawMessages
        val closing = message.status == MessageStatus.Closing
        // Any status other than WaitAgentMessage turns the typing indicator off.
        val isLast = message.status == MessageStatus.WaitAgentMessage
        // A Closing turn sets Completed only when no end reason exists yet, so an earlier Error is
        // never overwritten by a later close.
        setState(
            state.value.copy(
                inputState = if (closing) TutorInputState.Idle else state.value.inputState,
                rawMessages = messages,
                isTutorTyping = isLast,
                lessonEndReason = if (closing && state.value.lessonEndReason == null) LessonEndReason.Completed else state.value.lessonEndReason,
            ),
        )

        if (closing) {
            elapsedClock.stop()
            sessionTimer.stop()
        }

        // Only a WaitAgentMessage turn waits one second before returning.
        if (message.status != MessageStatus.WaitAgentMessage) return

        delay(1000.milliseconds)
    }

    // Only a UserMessage can be resent. Its status goes back to Sending, and the send is launched
    // with the same id and text, so the message keeps its place in the list.
    suspend fun resendUserMessage(messageId: String) {
        val message = state.value.rawMessages.firstOrNull { it.id == messageId } as? UserMessage ?: return
        updateTextMessage(messageId) { it.copy(status = DeliveryStatus.Sending) }
        viewModelScope.launch { messageQueue.sendMessage(message.id, message.text) }
    }

    // Stops both timers and shows the error overlay. The Error end reason makes a later Back or
    // Close log the close and finish.
    suspend fun setErrorState() {
        elapsedClock.stop()
        sessionTimer.stop()
        setState(
            state.value.copy(
                overlayVariant = OverlayVariant.Error,
                inputState = TutorInputState.Idle,
                isTutorTyping = false,
                lessonEndReason = LessonEndReason.Error,
            ),
        )
    }

    // Pauses free talk. The remaining seconds drop to 0, and isFreeTalkPaused makes
    // applyMicrophoneState disable the agent microphones.
    suspend fun handleFreeTalkBudget() {
        elapsedClock.stop()
        sessionTimer.stop()
        setState(
            state.value.copy(
                inputState = TutorInputState.Idle,
                isTutorTyping = false,
                freeTalkRemainingSeconds = 0,
                isFreeTalkPaused = true,
            ),
        )
        applyMicrophoneState()
        val used = freeTalkSecondsUsed ?: 0
        // Read before markFreeTalkBudgetExhausted below, so is_first_exhaustion is true only while
        // the repository has no exhaustion recorded.
        val isFirstExhaustion = !aiRepository.wasFreeTalkBudgetExhausted()
        val params = MapBuilder.withEntry(
            "category",
            "ai_tutor",
            mapOf(
                "seconds_used" to used.toString(),
                "is_first_exhaustion" to isFirstExhaustion.toString(),
            ),
        )
        for (client in analyticsTracker.analytics.clients) {
            try {
                client.logEvent("aitutor_freetalk_budget_exhausted", params)
            } catch (e: Exception) {
                client.name
                Timber.e(client.name)
            }
        }
        aiRepository.markFreeTalkBudgetExhausted()
    }

    // Logs the completion with the elapsed duration and marks the lesson completed in the
    // repository. After that there are three outcomes: free talk pauses the session, a lesson
    // without a feedback offer goes to the result screen, and otherwise the feedback-screen view
    // is logged and recorded in state.
    suspend fun completeLesson() {
        val level = Level.fromCode(lesson.levelId)
        val duration = elapsedClock.elapsedSeconds()
        val completedParams = MapBuilder.withEntry(
            "category",
            "learning",
            mapOf(
                "lesson" to lesson.lessonTitle,
                "course" to (state.value.course?.let { formatLanguagePair(it) } ?: "none"),
                "level" to level.id,
                "duration_seconds" to duration.toString(),
                "lesson_state" to getStatusName(TutorLessonStage.Completed),
                "is_intro_lesson" to lesson.isIntroLesson.toString(),
                "ai_tutor_mode" to toLengthLabel(lesson.aiTutorMode),
            ),
        )
        for (client in analyticsTracker.analytics.clients) {
            try {
                client.logEvent("learn_ai_lesson_completed", completedParams)
            } catch (e: Exception) {
                client.name
                Timber.e(client.name)
            }
        }
        aiRepository.markLessonCompleted()

        if (lesson.isFreeTalk) {
            pauseSession()
            return
        }
        // If feedback is not offered, the lesson goes straight to the result screen. Otherwise
        // completedVariant becomes FeedbackShown, and a later Back or Close finishes instead of
        // completing again.
        if (!shouldOfferFeedback()) {
            openLessonResult()
            return
        }

        // The feedback-screen event takes course and level from the loaded assessment, not from
        // the conversation state.
        val feedback = assessmentRepository.load()
        val interactions = state.value.countSpecialMessages()
        val elapsed = elapsedClock.elapsedSeconds()
        val params = MapBuilder.withEntry(
            "category",
            "learning",
            mapOf(
                "course" to formatLanguagePair(feedback.course),
                "lesson" to lesson.lessonTitle,
                "level" to feedback.level.id,
                "ai_tutor_mode" to toLengthLabel(lesson.aiTutorMode),
                "place" to "in_app",
                "number_of_interactions" to interactions.toString(),
                "duration_seconds" to elapsed.toString(),
            ),
        )
        for (client in analyticsTracker.analytics.clients) {
            try {
                client.logEvent("learn_ai_lesson_feedback_screen_viewed", params)
            } catch (e: Exception) {
                client.name
                Timber.e(client.name)
            }
        }
        setState(state.value.copy(completedVariant = CompletedVariant.FeedbackShown))
    }

    // Sends nothing for Idle input or blank text. Otherwise the text is trimmed, given a random
    // UUID and added at the front with status Sending. For example, Composing("  hello ") sends
    // "hello". The input returns to Idle before the microphone check, and the send runs in a
    // separate coroutine.
    suspend fun sendUserText() {
        val text = when (val input = state.value.inputState) {
            is TutorInputState.Composing -> input.text
            is TutorInputState.Text -> input.text
            TutorInputState.Idle -> return
        }
        if (text.isBlank()) return
        val message = UserMessage(UUID.randomUUID().toString(), text.trim(), DeliveryStatus.Sending)
        setState(
            state.value.copy(
                inputState = TutorInputState.Idle,
                rawMessages = listOf<ConversationMessage>(message) + state.value.rawMessages,
                isTutorTyping = true,
            ),
        )
        applyMicrophoneState()
        viewModelScope.launch { messageQueue.sendMessage(message.id, message.text) }
    }

    suspend fun updateMessage(messageId: String, transform: (Tutor) -> ConversationMessage) {
        // Only a Tutor with a matching id is transformed. When nothing matches, an
        // unchanged list is still set.
        val updated = state.value.rawMessages.map { if (it.id == messageId && it is Tutor) transform(it) else it }
        setState(state.value.copy(rawMessages = updated))
    }

    // Works like updateMessage, but only for UserMessage entries; resendUserMessage uses it to set
    // the Sending status.
    suspend fun updateTextMessage(messageId: String, transform: (UserMessage) -> ConversationMessage) {
        val updated = state.value.rawMessages.map { if (it.id == messageId && it is UserMessage) transform(it) else it }
        setState(state.value.copy(rawMessages = updated))
    }

    // Rebuilds the matching hint with the same id, text, details and translation, and with its
    // last constructor flag set to true. A missing id or a message that is not a hint returns
    // without changing the state.
    suspend fun openMessageFeedback(messageId: String) {
        val hint = state.value.rawMessages.firstOrNull { it.id == messageId } as? HintMessage ?: return
        val updated = state.value.rawMessages.map {
            if (it.id == messageId) HintMessage(hint.id, hint.text, hint.details, hint.translation, true) else it
        }
        setState(state.value.copy(rawMessages = updated))
    }

    // Each hint gets a fresh UUID and its last flag set to false, and it is added at the front of
    // the list. Its translation is dropped when translation is disabled.
    suspend fun appendUserMessage(payload: HintPayload) {
        val hint = HintMessage(
            UUID.randomUUID().toString(),
            payload.text,
            payload.details,
            if (state.value.translationEnabled) payload.translation else null,
            false,
        )
        setState(state.value.copy(rawMessages = listOf<ConversationMessage>(hint) + state.value.rawMessages))
    }

    // Does nothing when translation is disabled. Otherwise it marks the tutor message as loading
    // and launches the translation request in a separate coroutine.
    suspend fun translateMessage(messageId: String) {
        if (!state.value.translationEnabled) return
        updateMessage(messageId) { it.copy(isTranslationLoading = true) }
        viewModelScope.launch { translationService.translate(messageId) }
    }

    // Logs a mute change with the current course and level. The trigger string is passed through
    // as given; the toggle action passes "manual".
    fun reportMuteToggled(trigger: String, muted: Boolean) {
        val course = state.value.course
        val level = state.value.level
        val params = MapBuilder.withEntry(
            "category",
            "ai_tutor",
            mapOf(
                "course" to (course?.let { formatLanguagePair(it) } ?: "none"),
                "lesson" to lesson.lessonTitle,
                "level" to level.id,
                "ai_tutor_mode" to toLengthLabel(lesson.aiTutorMode),
                "state" to if (muted) "muted" else "unmuted",
                "trigger" to trigger,
            ),
        )
        for (client in analyticsTracker.analytics.clients) {
            try {
                client.logEvent("aitutor_mute_toggled", params)
            } catch (e: Exception) {
                client.name
                Timber.e(client.name)
            }
        }
    }

    fun reportLessonClosed() {
        // With no end reason, a lesson that never connected counts as Started and a connected one
        // as Interrupted. Each set reason maps to its own stage.
        val stage = when (state.value.lessonEndReason) {
            null -> if (!state.value.isConnected) TutorLessonStage.Started else TutorLessonStage.Interrupted
            LessonEndReason.Completed -> TutorLessonStage.Completed
            LessonEndReason.Error -> TutorLessonStage.Error
            LessonEndReason.Interrupted -> TutorLessonStage.Interrupted
        }
        val course = state.value.course
        val level = Level.fromCode(lesson.levelId)
        val duration = elapsedClock.elapsedSeconds()
        val params = MapBuilder.withEntry(
            "category",
            "learning",
            mapOf(
                "lesson" to lesson.lessonTitle,
                "course" to (course?.let { formatLanguagePair(it) } ?: "none"),
                "level" to level.id,
                "lesson_state" to getStatusName(stage),
                "close_stage" to if (stage is TutorLessonStage.Started) "cancelled_on_call" else "interrupted_during_speaking",
                "duration_seconds" to duration.toString(),
                "ai_tutor_mode" to toLengthLabel(lesson.aiTutorMode),
            ),
        )
        for (client in analyticsTracker.analytics.clients) {
            try {
                client.logEvent("learn_ai_lesson_closed", params)
            } catch (e: Exception) {
                client.name
                Timber.e(client.name)
            }
        }
    }

    // Stops the credit timer and cancels sessionJob. If the room is disconnected, only the
    // countdown is cleared, and the pause flag and the clock stay as they were. Otherwise the
    // clock restarts, the pause ends and the microphones are re-evaluated.
    suspend fun resetSession() {
        sessionActive = false
        sessionTimer.stop()
        sessionJob?.cancel()
        sessionJob = null

        if (state.value.isRoomDisconnected) {
            setState(state.value.copy(freeTalkRemainingSeconds = null))
            return
        }

        elapsedClock.start()
        setState(state.value.copy(freeTalkRemainingSeconds = null, isFreeTalkPaused = false))
        applyMicrophoneState()
    }

    suspend fun shouldOfferFeedback(): Boolean {
        // An elapsed time of 120 s or less never offers feedback. For example, 120 returns
        // false and 121 goes on to check the rating state. Only an Eligible status returns true.
        if (elapsedClock.elapsedSeconds() <= 120) return false
        // The loaded rating state is passed back through update before its status is checked, and
        // this happens only when the elapsed-time threshold is passed.
        val ratingState = ratingPromptChecker.loadRatingState()
        ratingPromptChecker.update(ratingState)
        return ratingState.status == RatingStatus.Eligible
    }

    // Ends and detaches the session and finishes without navigating back, because it then
    // navigates to the result route. The route gets the elapsed seconds, the previous streak flag
    // and the intro-lesson flag.
    suspend fun openLessonResult() {
        messageQueue.endSession()
        messageQueue.detach()
        tryFinishSession(error = false)
        val resultArgs = LessonResultArgs(
            AiTutorSource,
            elapsedClock.elapsedSeconds(),
            state.value.prevStreakCompletedToday,
            lesson.isIntroLesson,
        )
        eventSink.navigate(ResultRoute(resultArgs))
    }

    companion object {
        /** The creation extra of the tutor's route: the lesson. */
        @JvmField val LESSON_KEY = object : CreationExtras.Key<AiTutorLessonInput> {}
    }
}
