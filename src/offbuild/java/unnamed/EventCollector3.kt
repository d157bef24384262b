/*
 * Collects values from several flows for a course view model, and caseIndex picks how emit handles
 * each value. Item view events and response changes update the model's state flow through
 * compareAndSet retry loops. Other branches send analytics to every registered tracker, save
 * progress records through the progress tracker's repository, or turn routing events into
 * navigation. Every branch casts the incoming value to the type its case expects, so an instance
 * should collect only the matching flow. Case 2 calls sendProgressEvent, which may store both a
 * start record and a completion record in one call.
 */
package unnamed

import kotlin.Pair

/**
 * caseIndex fixes the branch used for every emitted value: indexes 0 to 6 each have their own
 * branch, and any other index clears the response status.
 */
class EventCollector3(
    val viewModel: CourseViewModel,
    val caseIndex: Int
) : FlowCollector4<Any?> {

    override suspend fun emit(value: Any?) {
        val vm = viewModel
        when (caseIndex) {
            0 -> {
                val event = value as ItemViewEvent
                val stateFlow = vm.stateFlow
                val lesson = (stateFlow.value as ChannelEvent).lesson
                // Finds the lesson step whose card id matches the event's card id; if the state
                // has no lesson or no step matches, the event is dropped.
                val stepEntity = lesson?.steps?.find { it.card().id() == event.cardId() } ?: return
                when (event) {
                    is ItemShowEvent, is ItemDismissEvent -> {
                        // Show and dismiss events go to handleChildEvent only when wrapChildState
                        // returns a non-null result for the event and its step.
                        wrapChildState(event, stepEntity)?.let { wrappedEvent ->
                            vm.handleChildEvent(wrappedEvent)
                        }
                    }
                    is ItemRefreshEvent -> {
                        // Each update re-reads the state and retries until compareAndSet succeeds,
                        // so a change made elsewhere between the read and the write is not
                        // overwritten.
                        while (true) {
                            val oldState = stateFlow.value as ChannelEvent
                            val newLesson = oldState.lesson?.let { old ->
                                // Go back to the previous card unless this is the first one
                                if (stepEntity.position() != 0) {
                                    // The index comes from the step found when the event arrived,
                                    // not from the re-read state; for example, position 3 makes
                                    // steps[2] the current step.
                                    old.copy(currentStep = old.steps[stepEntity.position() - 1])
                                } else {
                                    old
                                }
                            }
                            if (stateFlow.compareAndSet(oldState, oldState.copy(lesson = newLesson))) break
                        }
                    }
                    is ItemScrollEvent -> {
                        while (true) {
                            val oldState = stateFlow.value as ChannelEvent
                            val offset = event.offset
                            // Only the scroll offset changes; if there is no lesson, the lesson
                            // stays null.
                            val newLesson = oldState.lesson?.let { it.copy(scrollOffset = offset) }
                            if (stateFlow.compareAndSet(oldState, oldState.copy(lesson = newLesson))) break
                        }
                    }
                    is ItemSelectEvent -> {
                        // Select events change only revealable steps; all other steps ignore them.
                        if (stepEntity is RevealableStep) {
                            while (true) {
                                val oldState = stateFlow.value as ChannelEvent
                                val lessonData = oldState.lesson
                                // Mark every step showing the selected card as revealed
                                val updatedSteps = lessonData?.steps?.map {
                                    val step = it
                                    if (step.card().id() == stepEntity.cardRef.id) {
                                        val revealable = step as RevealableStep
                                        // Rebuilds the step with the same index, card and content,
                                        // and true as its last argument.
                                        RevealableStep(revealable.index, revealable.cardRef, revealable.content, true)
                                    } else {
                                        step
                                    }
                                } ?: emptyList()
                                // currentStep is looked up again by card id in the new list so it
                                // points at the rebuilt step; first throws if no step shares its
                                // card id.
                                val updatedCurrent = lessonData?.let { old ->
                                    old.copy(
                                        currentStep = updatedSteps.first { s -> s.card().id() == old.currentStep.card().id() },
                                        steps = updatedSteps
                                    )
                                }
                                if (stateFlow.compareAndSet(oldState, oldState.copy(lesson = updatedCurrent))) break
                            }
                        }
                    }
                    is ItemToggleEvent -> {
                        // Toggle events reach onAction only while the toggle setting is on.
                        if (vm.toggleSetting.isOn()) {
                            vm.onAction(ItemToggleAction)
                        }
                    }
                    is ItemHideEvent -> {
                        // no-op
                    }
                    else -> ErrorReporter2.noWhenBranchMatched()
                }
            }

            1 -> {
                // Values here are pairs of a step and a nullable retry count.
                val pair = value as Pair<*, *>
                val stepEntity = pair.first as Step3
                val retryCount = pair.second as Int?
                val lessonPathLoadedHandler = vm.analytics
                // Reads the lesson from the state holder's flow; without a lesson, no error event
                // is tracked.
                val state = vm.stateFlowHolder.flow.value as ChannelEvent
                val lessonData = state.lesson ?: return
                val callbacks = lessonPathLoadedHandler.tracker.trackers
                val course = LessonLoaded.formatLanguagePair(lessonData.course)
                val lesson = lessonData.info.lessonId
                // The card number is one-based: position 0 is reported as "1".
                val cardNumber = (stepEntity.position() + 1).toString()
                val cardName = SystemEnvironmentSource.cardName(stepEntity.card().kind())
                val mode = SystemEnvironmentSource.cardModeName(stepEntity.card())
                val step = lessonData.progress.stepKey ?: "none"
                val unit = "none"
                // A null retry count is sent as the string "null".
                val retry = retryCount.toString()
                // The parameter map is passed to MapBuilder.withEntry with a "category" key and a
                // "learning" value before it reaches the trackers.
                val params = mapOf(
                    "course" to course,
                    "lesson" to lesson,
                    "card_number" to cardNumber,
                    "card_name" to cardName,
                    "mode" to mode,
                    "step" to step,
                    "unit" to unit,
                    "retry_number" to retry
                ).let { MapBuilder.withEntry("category", "learning", it) }
                // Each tracker is called in its own try block, so an exception from one tracker is
                // logged and the remaining trackers still get the event.
                callbacks.forEach { callback ->
                    try {
                        callback.track("learn_card_error", params)
                    } catch (e: Exception) {
                        val loggerField = LoggerHolder.logger
                        callback.getName()
                        loggerField.log()
                    }
                }
            }

            2 -> sendProgressEvent(value as ChannelEvent)

            3 -> {
                val stateValue = value as ChannelEvent
                val lessonStartedHandler = vm.analytics
                val lessonData = stateValue.lesson ?: return
                val lessonInfo = lessonData.info
                val callbacks = lessonStartedHandler.tracker.trackers
                val lesson = lessonInfo.lessonId
                // learned is "true" only when the lesson info has a completion time.
                val learned = (lessonInfo.completion.completedAt != null).toString()
                // The exercise number is one-based: index 0 is reported as "1", as with
                // card_number in case 1.
                val exercise = (lessonData.exerciseIndex + 1).toString()
                val level = lessonInfo.level
                val lessonKind = lessonInfo.type
                val course = LessonLoaded.formatLanguagePair(lessonData.course)
                val stepName = lessonData.progress.stepKey ?: "none"
                val source = FocusAndUiHelpers.sourceName(stateValue.source)
                val lessonType = lessonKind.name
                // The influencer parameter is filled only for lessons of the FeatureKey kind and
                // is empty for all others.
                val influencer = if (lessonKind == FeatureKey) "ramona" else ""
                val mode = SystemEnvironmentSource.stateModeName(stateValue)
                val params = mapOf(
                    "course" to course,
                    "lesson" to lesson,
                    "learned" to learned,
                    "exercise" to exercise,
                    "level" to level,
                    "step" to stepName,
                    "unit" to "none",
                    "lesson_type" to lessonType,
                    "where" to source,
                    "influencer" to influencer,
                    "mode" to mode
                ).let { MapBuilder.withEntry("category", "learning", it) }
                // Failures are isolated per tracker, the same way as in case 1.
                callbacks.forEach { callback ->
                    try {
                        callback.track("learn_started", params)
                    } catch (e: Exception) {
                        val loggerField = LoggerHolder.logger
                        callback.getName()
                        loggerField.log()
                    }
                }
            }

            4 -> {
                val lessonState = (value as ChannelEvent).lesson
                // Quiz progress is saved only when the emitted state carries a lesson.
                if (lessonState != null) {
                    val progressTracker = vm.progressTracker
                    val lessonId = vm.lessonKey.lessonId
                    val sessionId = vm.lessonKey.sessionId
                    val progressData = lessonState.progress
                    // The lesson's progress id fills the completed-steps slot, and the current
                    // step's card id fills the last-step slot.
                    val completedSteps = progressData.id
                    val lastStep = lessonState.currentStep.card().id()
                    val levelCode = FocusAndUiHelpers.levelCodeOf(vm.languageSettings.level)
                    val repository = progressTracker.repository
                    // The timestamp comes from the tracker's clock, and each record gets a new id
                    // from SideSheetEdgeHelper.newId.
                    val currentInstant = progressTracker.clock.instant()
                    val timestamp = ComposeHelpersKt.toTimestamp(currentInstant)
                    val eventId = SideSheetEdgeHelper.newId()
                    repository.saveQuizProgress(
                        QuizProgressEvent(
                            eventId,
                            lessonId,
                            sessionId,
                            completedSteps,
                            lastStep,
                            LearningOrigin,
                            timestamp,
                            levelCode
                        )
                    )
                }
            }

            5 -> {
                val response = value as ResponseState
                val stateFlow = vm.stateFlow
                // Replaces only the response field, with the same compareAndSet retry as the other
                // state updates.
                while (true) {
                    val oldState = stateFlow.value
                    if (stateFlow.compareAndSet(oldState, (oldState as ChannelEvent).copy(response = response))) break
                }
            }

            6 -> {
                val routingEvent = value as RoutingEvent
                val navigationHandler = vm.navigationEvents
                when (routingEvent) {
                    is ContinueEvent -> {
                        // An explicit destination takes precedence; without one, depleted crowns
                        // send the user to the crowns route, and only otherwise does onContinue
                        // run.
                        val returnSlug = routingEvent.destination
                        if (returnSlug != null) {
                            navigationHandler.send(NavigateEvent(returnSlug))
                        } else {
                            val stateValue = vm.stateFlowHolder.flow.value as ChannelEvent
                            val crownsState = stateValue.userState.crowns
                            // A null crowns state counts as not depleted, so onContinue runs.
                            if (crownsState != null && crownsState.status.isDepleted()) {
                                val crownsInput = Destination(CrownsRoute)
                                navigationHandler.send(NavigateEvent(crownsInput))
                            } else {
                                vm.onContinue(routingEvent.result)
                            }
                        }
                    }
                    is OpenDestinationEvent -> vm.openScreen(OpenAction, routingEvent.destination)
                    is ExitEvent -> vm.exit(true)
                    else -> ErrorReporter2.noWhenBranchMatched()
                }
            }

            else -> {
                val stateFlow = vm.stateFlow
                while (true) {
                    val oldState = stateFlow.value
                    // Any other case index resets responseStatus to ClearedState through a
                    // compareAndSet retry loop.
                    if (stateFlow.compareAndSet(oldState, (oldState as ChannelEvent).copy(responseStatus = ClearedState))) break
                }
            }
        }
    }

    /**
     * Stores the start entry when the first exercise is shown, then the completion entry
     * when the lesson carries progress.
     */
    suspend fun sendProgressEvent(event: ChannelEvent) {
        val vm2 = viewModel
        val languageSettings = vm2.languageSettings
        val lessonKey = vm2.lessonKey
        val progressTracker = vm2.progressTracker
        val lessonState = event.lesson
        // Only the first exercise (index 0) starts a log; lastEntry is cleared before the start
        // record is saved.
        if (lessonState != null && lessonState.exerciseIndex == 0) {
            val lessonId = lessonKey.lessonId
            val sessionId = lessonKey.sessionId
            val levelCode = FocusAndUiHelpers.levelCodeOf(languageSettings.level)
            progressTracker.lastEntry = null
            val repository = progressTracker.repository
            val currentInstant = progressTracker.clock.instant()
            val timestamp = ComposeHelpersKt.toTimestamp(currentInstant)
            val eventId = SideSheetEdgeHelper.newId()
            repository.saveStart(
                ProgressLogEvent(
                    eventId,
                    lessonId,
                    sessionId,
                    LearningOrigin,
                    timestamp,
                    levelCode,
                    null
                )
            )
        }
        // This check is separate from the start check, so a first exercise whose lesson has
        // progress stores both records, with the start record first.
        val quiz = event.lesson?.progress
        if (quiz != null) {
            // The progress id is stored in the completion record beside the lesson and session ids
            // taken from the view model's lesson key.
            val langEntityId = quiz.id
            val lessonId = lessonKey.lessonId
            val sessionId = lessonKey.sessionId
            val finalLevelCode = FocusAndUiHelpers.levelCodeOf(languageSettings.level)
            val repository = progressTracker.repository
            val currentInstantFinal = progressTracker.clock.instant()
            val timestamp = ComposeHelpersKt.toTimestamp(currentInstantFinal)
            val eventId = SideSheetEdgeHelper.newId()
            repository.saveCompletion(
                ProgressCompleteEvent(
                    eventId,
                    lessonId,
                    sessionId,
                    langEntityId,
                    LearningOrigin,
                    timestamp,
                    finalLevelCode
                )
            )
        }
    }
}
