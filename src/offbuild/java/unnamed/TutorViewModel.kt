/*
 * Turns tutor-screen events into state updates, navigation, one-off side effects and analytics.
 * handleEvent picks a branch by event type. Most analytics branches read the learning context from
 * billingRepository, build a parameter map and send one named event to every tracker. State lives
 * in mutableState, inherited from BaseViewModel. init starts four collectors that copy the
 * selected tutor, loading flag, chat phase and ineligible option ids into that state, then
 * enqueues the first refresh on actionQueue, whose handler calls courseRepository.refresh.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Starts with the sheet hidden and isLoading true. isLoading changes only when the
 * courseRepository.isLoading collector in init emits. currentTutor stays null until
 * tutorSelectionStore emits a tutor.
 */
public class TutorViewModel(
    private val uiEvents: UiEventDispatcher,
    private val tutorRepository: TutorRepository,
    private val tutorSelectionStore: TutorSelectionStore,
    private val chatService: ChatService,
    private val analyticsGateway: AnalyticsGateway,
    private val eligibilityChecker: EligibilityChecker,
    private val billingRepository: BillingRepository,
    private val planRepository: PlanRepository,
    private val titleGenerator: TitleGenerator,
    private val courseRepository: CourseRepository,
    private val progressTracker: ProgressTracker,
    private val analytics: Analytics,
    private val featureFlags: FeatureFlags,
    private val navigator: Navigator,
    private val paywallLauncher: PaywallLauncher,
) : BaseViewModel<TutorUiState, TutorEvent>(
    initialState = TutorUiState(
        items = SheetHidden,
        isLoading = true,
        isIntroAnimationPlaying = true,
        shouldHideTabsForKeyboard = false,
        inputText = "",
        errorMessage = emptyList(),
        chatPhase = null,
        isChatInputAnimating = false,
        isChatInputAnimationDone = false,
        isTutorSelectionRevealed = false,
        ineligibleOptionIds = emptyList(),
        currentTutor = null,
        tutorSelection = null,
    )
) {
    /**
     * RefreshAction items are enqueued from three places: init, RefreshRequested and the
     * tutor-screen close callback.
     */
    private val actionQueue = ActionQueue<RefreshAction> {
        courseRepository.refresh()
    }
    /**
     * Handed to navigator.open so that closing the tutor screen queues a refresh. The callback is
     * a plain function, so the enqueue runs in a coroutine on viewModelScope.
     */
    private val onTutorScreenClosed: () -> Unit = {
        viewModelScope.launch { actionQueue.enqueue(RefreshAction()) }
    }

    protected override suspend fun handleEvent(
        event: TutorEvent,
    ) {
        when (event) {
            is CloseTutorClicked -> navigator.close(TutorScreen)
            is OpenTutorClicked -> navigator.open(TutorScreen, onTutorScreenClosed)
            is ChangeTutorClicked -> {
                mutableState.update {
                    // Seeds tutorSelection with the current tutor, so the sheet opens with the
                    // active tutor preselected.
                    it.copy(items = SheetShown, tutorSelection = mutableState.value.currentTutor)
                }
                val context = billingRepository.getLearningContext()
                val course = context.course
                val level = context.level
                val currentTutorId = mutableState.value.currentTutor?.tutorId
                // Each missing value falls back to the text "none". For example, a context with no
                // level sends "level" to "none".
                val params = mapOf(
                    "course" to (course?.let { courseAnalyticsName(it) } ?: "none"),
                    "level" to (level?.id ?: "none"),
                    "current_tutor" to (currentTutorId?.value ?: "none"),
                )
                val eventParams = mapWith("category", "learning", params)
                for (tracker in analytics.dispatcher.trackers) {
                    // Each tracker call is wrapped on its own. A tracker that throws is logged by
                    // name, and the remaining trackers still receive the event.
                    try {
                        tracker.track("learn_ai_tutor_change_clicked", eventParams)
                    } catch (e: Exception) {
                        Timber.e("Failed to track event with ${tracker.name}")
                    }
                }
            }
            is RefreshRequested -> actionQueue.enqueue(RefreshAction())
            is TutorListScrolled -> {}
            is TutorCardTapped -> {
                // Stores only the tapped tutor as a tentative selection. currentTutor and the
                // saved tutor change only on TutorChanged.
                mutableState.update { it.copy(tutorSelection = event.tutor) }
                val context = billingRepository.getLearningContext()
                val course = context.course
                val level = context.level
                val tutor = event.tutor
                val currentTutorId = mutableState.value.currentTutor?.tutorId
                // Unlike the other analytics branches, course and level are used here without a
                // "none" fallback. "is_new" is the tutor flag as the text "true" or "false".
                val params = mapOf(
                    "course" to courseAnalyticsName(course),
                    "level" to level.id,
                    "tutor" to tutor.tutorId.value,
                    "is_new" to tutor.isNew.toString(),
                    "current_tutor" to (currentTutorId?.value ?: "none"),
                )
                val eventParams = mapWith("category", "learning", params)
                for (tracker in analytics.dispatcher.trackers) {
                    try {
                        tracker.track("learn_ai_tutor_card_tapped", eventParams)
                    } catch (e: Exception) {
                        Timber.e("Failed to track event with ${tracker.name}")
                    }
                }
            }
            is TutorChanged -> {
                val context = billingRepository.getLearningContext()
                val course = context.course
                val level = context.level
                val newTutor = event.tutor
                // Read before the state update below, so "previous_tutor" reports the tutor that
                // was active before this change.
                val previousTutorId = mutableState.value.currentTutor?.tutorId
                val params = mapOf(
                    "course" to (course?.let { courseAnalyticsName(it) } ?: "none"),
                    "level" to (level?.id ?: "none"),
                    "new_tutor" to newTutor.tutorId.value,
                    "previous_tutor" to (previousTutorId?.value ?: "none"),
                )
                val eventParams = mapWith("category", "learning", params)
                for (tracker in analytics.dispatcher.trackers) {
                    try {
                        tracker.track("learn_ai_tutor_changed", eventParams)
                    } catch (e: Exception) {
                        Timber.e("Failed to track event with ${tracker.name}")
                    }
                }
                // Hides the sheet and adopts the new tutor in state first, then persists its id
                // through tutorRepository.
                mutableState.update { it.copy(items = SheetHidden, currentTutor = newTutor) }
                tutorRepository.saveSelectedTutor(newTutor.tutorId)
            }
            is TutorSelectionDismissed -> {
                // Dismissing only hides the sheet. tutorSelection and currentTutor keep their
                // values, and the event still reports the current tutor.
                mutableState.update { it.copy(items = SheetHidden) }
                val context = billingRepository.getLearningContext()
                val course = context.course
                val level = context.level
                val currentTutorId = mutableState.value.currentTutor?.tutorId
                val params = mapOf(
                    "course" to (course?.let { courseAnalyticsName(it) } ?: "none"),
                    "level" to (level?.id ?: "none"),
                    "current_tutor" to (currentTutorId?.value ?: "none"),
                )
                val eventParams = mapWith("category", "learning", params)
                for (tracker in analytics.dispatcher.trackers) {
                    try {
                        tracker.track("learn_ai_tutor_selection_dismissed", eventParams)
                    } catch (e: Exception) {
                        Timber.e("Failed to track event with ${tracker.name}")
                    }
                }
            }
            is ScreenViewed -> analytics.dispatcher.track(ScreenViewedEvent)
            is TutorInfoClicked -> sideEffects.send(ShowTutorInfoEffect)
            is RevealTutorSelection -> revealTutorSelection(event.isAnimatedAutomatically)
            is MyPlanClicked -> chatService.tabEvents.send(SwitchTab(MainTab.MyPlan))
            is LessonClicked -> {
                val context = billingRepository.getLearningContext()
                // Availability is decided per course id and, together with eligibility, chooses
                // one of the three outcomes below.
                val isAvailable = titleGenerator.isAvailable(context.course.id)
                val lesson = event.lesson
                analytics.trackLessonClicked(
                    lesson.title,
                    context.course,
                    lesson.level,
                    lesson.isLocked(),
                    lesson.position,
                    lesson.category,
                    "lesson",
                )
                // Null when no tutor is set yet, so the lesson launches without a tutor id.
                // isReview is always false on this path.
                val tutorId = mutableState.value.currentTutor?.tutorId?.value
                val launchParams = LessonLaunchParams(
                    lessonId = lesson.id,
                    title = lesson.title,
                    levelId = lesson.level.id,
                    isCompleted = lesson.isCompleted,
                    position = lesson.position,
                    category = lessonCategoryParam(lesson.category),
                    tutorId = tutorId,
                    isReview = false,
                )
                // Available and eligible opens the lesson. Available but not eligible starts the
                // paywall and dispatches a preview of the same lesson. Not available sends a
                // paywall effect with the lesson origin and no offer.
                if (isAvailable && eligibilityChecker.isEligible()) {
                    uiEvents.dispatch(OpenLessonEvent(launchParams))
                } else if (isAvailable) {
                    paywallLauncher().start()
                    uiEvents.dispatch(PreviewLessonEvent(launchParams))
                } else {
                    sideEffects.send(ShowPaywallEffect(PaywallParams(origin = LessonPaywallOrigin, offer = null)))
                }
            }
            is TutorSelectionRequested -> {
                analytics.dispatcher.track(TutorSelectionOpenedEvent)
                // The opening event is tracked before this check, so it is recorded even when the
                // selection is already revealed and nothing else happens.
                if (mutableState.value.isTutorSelectionRevealed) return
                // When the flag is off, the user gets TutorSelectionUnavailableEffect instead of
                // the reveal.
                if (featureFlags.isTutorSelectionEnabled()) {
                    revealTutorSelection(true)
                } else {
                    sideEffects.send(TutorSelectionUnavailableEffect)
                }
            }
            is PlanOverviewClicked -> {
                val plan = planRepository.getPlan()
                analytics.dispatcher.track(PlanOverviewOpenedEvent)
                val hasSeenIntro = tutorRepository.hasSeenPlanIntro()
                val isActive = isPlanActive(plan)
                // hasSeenIntro is read before markPlanIntroSeen, so the overview gets the value
                // stored before this click. Every later click passes the value left by
                // markPlanIntroSeen.
                navigator.openPlanOverview(PlanOverviewArgs(hasSeenIntro, isActive))
                tutorRepository.markPlanIntroSeen()
            }
        }
    }

    private suspend fun revealTutorSelection(isAnimatedAutomatically: Boolean) {
        // Only automatic reveals do anything. A RevealTutorSelection event with false is ignored,
        // while TutorSelectionRequested always passes true.
        if (!isAnimatedAutomatically) return
        analytics.dispatcher.track(TutorSelectionRevealedEvent)
        tutorRepository.markTutorSelectionRevealed()
        // Marks the reveal in state after persisting it. Later TutorSelectionRequested events then
        // return early.
        setState(mutableState.value.copy(isTutorSelectionRevealed = true))
    }

    init {
        // Each collector runs for the lifetime of viewModelScope and overwrites its own field on
        // every emission, including a null tutor or phase.
        viewModelScope.launch {
            tutorSelectionStore.selectedTutor.collect { tutor ->
                mutableState.update { it.copy(currentTutor = tutor) }
            }
        }
        viewModelScope.launch {
            courseRepository.isLoading.collect { loading ->
                mutableState.update { it.copy(isLoading = loading) }
            }
        }
        viewModelScope.launch {
            progressTracker.chatPhase.collect { phase ->
                mutableState.update { it.copy(chatPhase = phase) }
            }
        }
        viewModelScope.launch {
            analyticsGateway.ineligibleOptionIds.collect { ids ->
                mutableState.update { it.copy(ineligibleOptionIds = ids) }
            }
        }
        // Queues the initial course refresh once the collectors have been launched.
        viewModelScope.launch {
            actionQueue.enqueue(RefreshAction())
        }
    }
}
