/*
 * Runs a flashcard revision session: it loads the cards and the daily goal, records each swipe,
 * sends the results when the last card is swiped, and starts an after-lesson flow. Events arrive
 * through handleEvent, which updates the FlashcardsState in stateFlow, navigates through uiEffects
 * and logs analytics. LoadRequested has to be handled first, because runRevisionLoop fills in
 * currentCourse, words and dailyGoal and starts sessionTimer. Until then, branches that need
 * currentCourse stop early. CardAnswered creates the after-lesson session handle, and
 * ResponseSubmitted later forwards responses to it.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The initial variant depends only on the requested card count. For example, cardsCount 4 starts
 * in LevelBandLow and 5 starts in LevelBandHigh. The word lists start empty, and the position
 * counter starts at 1, not 0.
 */
internal class FlashcardViewModel(
    private val sessionArgs: SessionArgs,
    val uiEffects: AchievementsPresenter,
    private val sessionRepository: SessionRepository,
    private val analyticsTracker: FlashcardAnalytics,
    private val contentSource: RevisionRepository,
    private val progressSource: AssessmentRepository,
    private val navigator: Navigator,
    private val studyTimeSource: DailyGoalSource,
    private val sessionLauncher: SessionLauncher,
) : BaseViewModel<FlashcardsState, FlashcardSwipeEvent>(
    initialState = FlashcardsState(
        variant = if (sessionArgs.cardsCount < 5) LevelBandLow else LevelBandHigh,
        currentCourse = null,
        flashcardsCount = sessionArgs.cardsCount,
        words = emptyList<Any?>(),
        successWords = emptyList<Any?>(),
        failedWords = emptyList<Any?>(),
        index = 1,
        overlayVariant = SessionReset,
        dailyGoal = null,
        afterLessonState = AfterLessonConfig(LessonKind.Flashcards, EmptyExtras, null),
    ),
) {
    /**
     * Null until the first CardAnswered. It then holds the most recently created after-lesson
     * handle, so a ResponseSubmitted that arrives before any CardAnswered is dropped.
     */
    private var revisionJob: AfterLessonSession? = null
    /**
     * Started in runRevisionLoop once at least five cards are loaded. It is read when CardAnswered
     * builds the goal countdown and when the final answers are saved.
     */
    private val sessionTimer = ElapsedTimer()

    init {
        viewModelScope.launch {
            fetchSessionMinutes()
        }
    }

    /**
     * Several branches call uiEffects.back() before the `?: return` on currentCourse, so
     * navigation still happens when no course is loaded and only the analytics call is skipped.
     */
    override suspend fun handleEvent(event: FlashcardSwipeEvent) {
        when (event) {
            is BackTapped -> {
                uiEffects.back()
                analyticsTracker.logNavigation(LoadRequested2, sessionArgs.place, stateFlow.value.currentCourse ?: return)
            }

            is ResetSession -> {
                // ResetSession and ResetRequested2 only switch the overlay, between SessionReset
                // and LessonFilter. Cards and counters are left untouched.
                stateFlow.update { state -> state.copy(overlayVariant = SessionReset) }
            }

            is LoadRequested -> {
                return runRevisionLoop()
            }
            is CloseTapped -> {
                uiEffects.back()
            }

            is ResetRequested2 -> {
                stateFlow.update { state -> state.copy(overlayVariant = LessonFilter) }
            }

            is LessonCompleted2 -> {
                uiEffects.back()
                val place = sessionArgs.place
                val course = stateFlow.value.currentCourse ?: return
                val placeValue = place.value
                val courseName = courseAnalyticsName(course.courseRef)
                val levelName = levelAnalyticsName(course.level)
                // The event parameters are the result of plusEntry applied to the category pair
                // and the map of lesson type, course, level and place, and they are sent to every
                // provider.
                val eventParams = plusEntry(
                    "category",
                    "revision",
                    mapOf(
                        "lesson_type" to "flashcard",
                        "course" to courseName,
                        "level" to levelName,
                        "place" to placeValue,
                    ),
                )
                // Each provider is called separately and its exceptions are caught, so one failing
                // provider does not stop the others from receiving the event.
                for (provider in analyticsTracker.analytics.providers) {
                    try {
                        provider.logEvent("learn_interrupted_learning", eventParams)
                    } catch (e: Exception) {
                        provider.name
                        AppLog.tree.warn()
                    }
                }
            }

            is CardAnswered -> {
                val course = stateFlow.value.currentCourse ?: return
                val level = course.level
                val courseRef = course.courseRef
                val state = stateFlow.value
                val total = state.flashcardsCount
                val succeeded = state.successWords.size
                val remaining = total - succeeded
                // The event depends on how many cards were not answered correctly. For example, 12
                // cards with 9 successes leaves 3, which logs flashcard_completed, while 12 with 6
                // leaves 6, which logs flashcard_result_clicked with the continue button.
                if (remaining < 5) {
                    val placeValue = sessionArgs.place.value
                    val courseName = courseAnalyticsName(courseRef)
                    val levelName = levelAnalyticsName(level)
                    val eventParams = plusEntry(
                        "category",
                        "revision",
                        mapOf(
                            "course" to courseName,
                            "level" to levelName,
                            "place" to placeValue,
                        ),
                    )
                    for (provider in analyticsTracker.analytics.providers) {
                        try {
                            provider.logEvent("flashcard_completed", eventParams)
                        } catch (e: Exception) {
                            provider.name
                            AppLog.tree.warn()
                        }
                    }
                } else {
                    val placeValue = sessionArgs.place.value
                    val courseName = courseAnalyticsName(courseRef)
                    val levelName = levelAnalyticsName(level)
                    val eventParams = plusEntry(
                        "category",
                        "revision",
                        mapOf(
                            "button" to "continue",
                            "course" to courseName,
                            "level" to levelName,
                            "place" to placeValue,
                        ),
                    )
                    for (provider in analyticsTracker.analytics.providers) {
                        try {
                            provider.logEvent("flashcard_result_clicked", eventParams)
                        } catch (e: Exception) {
                            provider.name
                            AppLog.tree.warn()
                        }
                    }
                }
                val elapsed = sessionTimer.elapsedSeconds()
                var countdown: Countdown? = null
                val startGoal = stateFlow.value.dailyGoal?.studiedSeconds
                val endGoal = stateFlow.value.dailyGoal?.goalSeconds
                // A countdown is only built when a daily goal is loaded and not yet reached;
                // otherwise the after-lesson config gets a null session. For example, studied 600
                // s, goal 900 s and 120 s elapsed give totalTimeSeconds 720, endMinutes 15 and
                // minutesLeft 12.
                if (endGoal != null && startGoal != null) {
                    if (startGoal < endGoal) {
                        val totalTimeSeconds = startGoal + elapsed
                        val endMinutes = endGoal / 60
                        val minutesLeft = totalTimeSeconds / 60
                        val currentCourse = stateFlow.value.currentCourse?.courseRef
                        val levelOrDefault = stateFlow.value.currentCourse?.level ?: UNKNOWN_LEVEL
                        countdown = Countdown(
                            totalMinutes = endMinutes,
                            remainingMinutes = minutesLeft,
                            levels = EmptyExtras,
                            currentCourse = currentCourse,
                            levelState = ProgressInfo(levelOrDefault),
                        )
                    }
                }
                val responseState = stateFlow.value.afterLessonState

                val updatedResponseState = responseState.copy(
                    session = countdown,
                )
                // The handle is created in viewModelScope, and its updates, effects and events are
                // each collected in a separate coroutine that receives this view model.
                val sessionHandle = sessionLauncher.create(viewModelScope, updatedResponseState)
                viewModelScope.launch { sessionHandle.collectUpdates(this@FlashcardViewModel) }
                viewModelScope.launch { sessionHandle.collectEffects(this@FlashcardViewModel) }
                viewModelScope.launch { sessionHandle.collectEvents(this@FlashcardViewModel) }
                revisionJob = sessionHandle
            }

            is ResponseSubmitted -> {
                val sessionHandle = revisionJob ?: return
                sessionHandle.submit(event.response)
            }

            is ContinueTapped -> {
                val place = sessionArgs.place
                val state = stateFlow.value
                val total = state.flashcardsCount
                val succeeded = state.successWords.size
                val remaining = total - succeeded
                // The follow-up session covers only the cards not answered correctly and is marked
                // remedial. For example, 20 cards with 14 successes start a new session of 6, and
                // a remainder below 5 makes that session start in LevelBandLow.
                val args = SessionArgs(
                    place,
                    remaining,
                    remedial = true
                )
                uiEffects.back()
                uiEffects.navigate(LessonSessionRenderer(args))

                analyticsTracker.logPracticeChoice(ContinueEvent, place, stateFlow.value.currentCourse ?: return)
            }

            is FlashcardSwipedEvent -> {
                recordAnswer(event.direction, event.index)
            }

            is SkipTapped -> {
                uiEffects.back()
                analyticsTracker.logPracticeChoice(SkipEvent, sessionArgs.place, stateFlow.value.currentCourse ?: return)
            }
            is ReviewTapped -> {
                analyticsTracker.logCardAction(KindEvent, sessionArgs.place, stateFlow.value.currentCourse ?: return)
            }

            is VocabularyTapped -> {
                val route = VocabList("vocabulary")
                // The clear-top option is set on the router before the vocabulary route is
                // navigated to.
                uiEffects.router.setOptions(ClearTopOption)
                uiEffects.navigate(route)
                analyticsTracker.logNavigation(
                    VocabEvent, sessionArgs.place, stateFlow.value.currentCourse ?: return)
            }

            is DoneTapped -> {
                analyticsTracker.logCardAction(
                    DoneEvent, sessionArgs.place, stateFlow.value.currentCourse ?: return)
            }
        }
    }

    /**
     * Despite its name, this returns a card count. For a LessonIdRef place it is the count from
     * the arguments; otherwise it is the summary count, and 0 when the summary fails to load,
     * which runRevisionLoop then treats as too few cards.
     */
    private suspend fun fetchSessionMinutes(): Int {
        return if (sessionArgs.place is LessonIdRef) {
            sessionArgs.cardsCount
        } else {
            contentSource.loadSummary().getOrNull()?.count ?: 0
        }
    }

    /**
     * Places other than a lesson load cards without course or level filters. A lesson place uses
     * the current course's id together with the lesson id.
     */
    private suspend fun loadCourseCards(): Result<SessionRepositoryResult> {
        val lessonRef = sessionArgs.place

        if (lessonRef !is LessonIdRef) {
            return contentSource.loadCards(null, null)
        }

        val course = progressSource.getCurrentCourse()

        val courseRef = course.courseRef.id
        val levelRef = lessonRef.lessonId

        return contentSource.loadCards(courseRef, levelRef)
    }

    /**
     * The variant is set to LevelBandHigh while loading. A count below 5 ends in LevelBandLow
     * without loading any cards. After a successful load, flashcardsCount takes the counted value
     * rather than the number of cards returned, and the daily goal is stored only on this path. A
     * failed card load ends in LoadFailed.
     */
    private suspend fun runRevisionLoop() {
        stateFlow.update { state -> state.copy(variant = LevelBandHigh) }

        val cardsCount = fetchSessionMinutes()
        val dailyGoal = studyTimeSource.loadDailyGoal().getOrNull()
        if (cardsCount < 5) {
            stateFlow.update { state -> state.copy(variant = LevelBandLow) }
            return
        }

        loadCourseCards()
            .onSuccess { loadResult ->
                val cards = loadResult.cards
                stateFlow.update { state ->
                    state.copy(
                        variant = if (cards.size >= 5) LevelUp else LevelBandLow,
                        currentCourse = progressSource.getCurrentCourse(),
                        flashcardsCount = cardsCount,
                        words = cards,
                        dailyGoal = dailyGoal,
                    )
                }
                // Restart the study timer once enough cards are available.
                if (cards.size >= 5) {
                    // The accumulated time is cleared, and if the timer is already running its
                    // start point moves to now, so a repeated load does not carry earlier time
                    // into the new session.
                    sessionTimer.elapsed = 0L
                    if (sessionTimer.isRunning) {
                        sessionTimer.startedAt = AppClock.system.now().toEpochMillis()
                    }
                    sessionTimer.start()
                }
            }
            .onFailure {
                stateFlow.update { state -> state.copy(variant = LoadFailed) }
            }
    }

    private suspend fun recordAnswer(answer: ActionType2, index: Int) {
        // Show the end screen when the last card has been swiped.
        val isEndOfList = index == stateFlow.value.words.lastIndex
        val nextVariant = when {
            // A null variant keeps the current one, so only the final swipe changes the screen.
            isEndOfList -> LevelReset
            else -> null
        }

        stateFlow.update { state ->
            val card = state.words.getOrNull(index)
            // Advance position, capped at the number of cards.
            val nextIndex = stateFlow.value.index + 1
            val totalCards = stateFlow.value.words.size
            val boundedIndex = if (nextIndex > totalCards) totalCards else nextIndex
            var nextSuccess = state.successWords
            var nextFailed = state.failedWords
            // The card is looked up by the swiped index. An index outside the list adds nothing to
            // either list, but the position counter still advances.
            if (answer is CorrectAnswer && card != null) {
                nextSuccess = nextSuccess + card
            }
            if (answer is WrongAnswer && card != null) {
                nextFailed = nextFailed + card
            }

            state.copy(
                index = boundedIndex,
                variant = nextVariant ?: state.variant,
                successWords = nextSuccess,
                failedWords = nextFailed,
            )
        }

        if (isEndOfList) {
            // This is launched after the state update, so the saved lists include the final swipe.
            // If the goal cannot be reloaded, the previous dailyGoal stays in state.
            viewModelScope.launch {
                // The session's answers go to the server (RevisionApi.updateProgress) before the goal reloads; a
                // failed send leaves the words due.
                stateFlow.value.let { contentSource.saveProgress(it.successWords, it.failedWords, sessionTimer.elapsedSeconds()) }
                val dailyGoal = studyTimeSource.loadDailyGoal().getOrNull() ?: return@launch
                stateFlow.update { state -> state.copy(dailyGoal = dailyGoal) }
            }
        }

        // Only the Default instances are logged. Other CorrectAnswer or WrongAnswer values are
        // still recorded above but send no card-action event.
        if (answer == WrongAnswer.Default) {
            analyticsTracker.logCardAction(NavEvent, sessionArgs.place, progressSource.getCurrentCourse())
        } else if (answer == CorrectAnswer.Default) {
            analyticsTracker.logCardAction(IdEvent, sessionArgs.place, progressSource.getCurrentCourse())
        }
    }

    companion object {
        /** The creation extra of the session's arguments. */
        @JvmField
        val ARGS_KEY = object : CreationExtras.Key<SessionArgs> {}
    }
}
