/*
 * Implements hi6 by turning each emitted value into side effects for one of three screens, chosen
 * once by kind. Each public constructor packs its own dependencies into the same generic slots in
 * its own order, and the handlers cast those slots back. The slot order in a constructor and the
 * casts in its handler must therefore change together. Kinds 0 and 1 pass actions to
 * handleProfileAction and handleUpgradeAction. Kind 2 tracks slide changes across calls in four
 * mutable integer holders and reports each change through onAction.
 */
package unnamed

/**
 * Collects profile actions ([kind] 0), upgrade screen actions ([kind] 1) or slide indices ([kind] 2).
 */
class UiEventCollector private constructor(
    val kind: Int,
    val launcher: Any?,
    val handler: Any?,
    val provider: Any?,
    val onAction: (Any) -> Unit,
    val effects: Any?,
    val state: Any?,
    val events: Any?
) : hi6<Any> {

    /**
     * Kind 1 layout: launcher and handler hold the subscriptions and paywall launchers, effects
     * the destination launcher, state the UpgradeEvents and events the UrlOpener.
     */
    constructor(
        subscriptionsLauncher: RouteLauncher,
        paywallLauncher: RouteLauncher,
        operationProvider: OperationProvider,
        onAction: (Any) -> Unit,
        destinationLauncher: RouteLauncher,
        scope: ScreenScope,
        events: UpgradeEvents,
        urlOpener: UrlOpener
    ) : this(1, subscriptionsLauncher, paywallLauncher, operationProvider, onAction, destinationLauncher, events, urlOpener)

    /**
     * Kind 0 layout: handler holds onValueSelected, effects the EffectDispatcher, state the
     * CourseSelector and events the ProfileEvents, matching the casts in handleProfileAction.
     */
    constructor(
        operationProvider: OperationProvider,
        launcher: RouteLauncher,
        onAction: (Any) -> Unit,
        effectDispatcher: EffectDispatcher,
        courseSelector: CourseSelector,
        onValueSelected: (Any?) -> Unit,
        events: ProfileEvents
    ) : this(0, launcher, onValueSelected, operationProvider, onAction, effectDispatcher, courseSelector, events)

    /**
     * Kind 2 layout: launcher holds the SlideDeck, handler previousSlide, effects currentSlide,
     * state positionSeconds and events durationSeconds.
     */
    constructor(
        screenStore: ScreenStore,
        onAction: (Any) -> Unit,
        slideDeck: SlideDeck,
        previousSlide: OnboardingFlowCallbacks,
        currentSlide: OnboardingFlowCallbacks,
        positionSeconds: OnboardingFlowCallbacks,
        durationSeconds: OnboardingFlowCallbacks
    ) : this(2, slideDeck, previousSlide, screenStore, onAction, currentSlide, positionSeconds, durationSeconds)

    /**
     * Handles one profile action and needs slots laid out by the kind 0 constructor, because slots
     * from another kind fail the casts at the top.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun handleProfileAction(action: ProfileAction) {
        val effectDispatcher = effects as EffectDispatcher
        val retryHandler = events as ProfileEvents
        when (action) {
            is AccountOperationRequested -> {
                val environmentAnalyzer = (provider as OperationProvider).invoke() as AccountOperation

                // A success carrying an OperationMessage shows that message and any other success
                // navigates back. On failure, an OperationException shows the operation error and
                // any other exception navigates back.
                val result = environmentAnalyzer.execute()
                if (result.isSuccess) {
                    val resultData = result.getOrNull()
                    if (resultData is OperationMessage) {
                        retryHandler.send(ShowMessage(resultData.message))
                    } else {
                        onAction(NavigateBack)
                    }
                }

                val exception = result.exceptionOrNull()
                if (exception != null) {
                    if (exception !is OperationException) {
                        onAction(NavigateBack)
                    } else {
                        retryHandler.send(ShowOperationError)
                    }
                }
            }
            is UpgradeClicked -> (launcher as RouteLauncher).launch(AuthorizationSource("profile"), null)
            is CloseClicked -> onAction(NavigateBack)
            is ConfirmationRequested -> EffectDispatcher.dispatch(
                effectDispatcher,
                ConfirmationDialog(R.string.text_2FA_enabled, Integer(R.string.text_2FA_disabled)),
                null,
                6
            )
            PaymentFlowRequested -> onAction(OpenPaymentFlow(PaymentFlowInput(ProfilePaymentOrigin, null, 22)))
            is CoursePaymentRequested -> onAction(OpenCoursePayment(action.input, action.course))
            is CourseClicked -> {
                val accountHelper = state as CourseSelector
                val course = action.course
                // The course is selected before any prompt is dispatched, so every prompt below
                // follows the selection call.
                accountHelper.select(CourseIdFactory.from(course.id), ComposeLambda2(retryHandler, 28))
                // A switchable course raises a switch prompt built from its title and id. An
                // unavailable or archived course raises a prompt built from its name, and the
                // current course raises nothing.
                when (course.status) {
                    SwitchAvailable -> {
                        val newCourse = SwitchCoursePrompt(course.title, course.id)
                        EffectDispatcher.dispatch(effectDispatcher, CourseChanged(newCourse), null, 6)
                    }
                    Unavailable,
                    Archived -> {
                        val courseChanged = UnavailableCoursePrompt(course.name)
                        EffectDispatcher.dispatch(effectDispatcher, CourseChanged(courseChanged), null, 6)
                    }
                    Current -> Unit
                }
            }
            is ValueSelected -> (handler as (Any?) -> Unit).invoke(action.value)
        }
    }

    /**
     * Handles one upgrade-screen action for a kind 1 collector. Operations are handled as on the
     * profile path, but results are sent as UpgradeMessage and UpgradeOperationError to the
     * UpgradeEvents held in state.
     */
    suspend fun handleUpgradeAction(action: UpgradeAction) {
        val retryHandler = state as UpgradeEvents
        when (action) {
            OpenSubscriptions -> (launcher as RouteLauncher).launch(SubscriptionsDestination, null)
            OpenPaywall -> (handler as RouteLauncher).launch(AuthorizationSource("pop-up"), null)
            RunOperation -> {
                val environmentAnalyzer = (provider as OperationProvider).invoke() as AccountOperation

                val result = environmentAnalyzer.execute()
                if (result.isSuccess) {
                    val resultData = result.getOrNull()
                    if (resultData is OperationMessage) {
                        retryHandler.send(UpgradeMessage(resultData.message))
                    } else {
                        onAction(NavigateBack)
                    }
                }

                val exception = result.exceptionOrNull()
                if (exception != null) {
                    if (exception !is OperationException) {
                        onAction(NavigateBack)
                    } else {
                        retryHandler.send(UpgradeOperationError)
                    }
                }
            }
            Dismiss -> onAction(NavigateBack)
            is OpenDestination -> (effects as RouteLauncher).launch(action.destination, null)
            is OpenBusinessPage -> {
                val urlOpener = events as UrlOpener
                // Every Throwable from opening the page is caught, so this action never passes a
                // failure back to the emitter.
                try {
                    urlOpener.open("https://app.example/page/business")
                } catch (expression: Throwable) {
                    // Ignore
                }
            }
        }
    }

    /**
     * Dispatches on the kind fixed at construction; a value of the wrong type for that kind fails
     * its cast.
     */
    override suspend fun emit(value: Any) {
        when (kind) {
            0 -> handleProfileAction(value as ProfileAction)
            1 -> handleUpgradeAction(value as UpgradeAction)
            else -> {
                // For kind 2 the value is a slide index; any Number is truncated by toInt.
                val currentSlideIndex = (value as Number).toInt()
                val currentOnboardingQuestion = launcher as SlideDeck
                val languageTrackIdNow = state as OnboardingFlowCallbacks
                val trackingForQuestionWasOverviewNow = effects as OnboardingFlowCallbacks
                val trackingForQuestionWasComplexNow = events as OnboardingFlowCallbacks
                val currentScreenNow = provider as ScreenStore
                val onboardingFlowCallbacks = handler as OnboardingFlowCallbacks

                // handler holds the index from the previous emit, so the first call compares
                // against its initial value.
                val didSlideChange = onboardingFlowCallbacks.intValue() != currentSlideIndex

                if (didSlideChange) {
                    // Timing is captured only when the store's mediaIndex matches the slide
                    // recorded in effects before that slot is overwritten below; otherwise
                    // position and duration are reset to 0.
                    if (currentScreenNow.mediaIndex == trackingForQuestionWasOverviewNow.intValue()) {
                        // Position and duration are stored in whole seconds.
                        val questionKey = currentScreenNow.player
                        // With offsetMs 2000 and currentPosition 3500 this gives 5 seconds. A
                        // negative position falls back to offsetMs alone, giving 2, and no player
                        // gives 0.
                        val timeAtStart = questionKey?.let {
                            val start = it.currentPosition()
                            if (start < 0L) (currentScreenNow.offsetMs) / 1000L
                            else (currentScreenNow.offsetMs + start) / 1000L
                        }?.toInt() ?: 0
                        languageTrackIdNow.setIntValue(timeAtStart)

                        // A duration of 90500 ms becomes 90. A zero or negative duration, or no
                        // player, gives 0.
                        trackingForQuestionWasComplexNow.setIntValue(
                            currentScreenNow.player?.duration()?.takeIf { it > 0L }?.div(1000L)?.toInt() ?: 0
                        )
                    } else {
                        languageTrackIdNow.setIntValue(0)
                        trackingForQuestionWasComplexNow.setIntValue(0)
                    }
                }

                // The current slide is stored on every emit, even when the index did not change.
                trackingForQuestionWasOverviewNow.setIntValue(currentSlideIndex)

                if (didSlideChange) {
                    // The event is built before handler is updated, so its first argument is still
                    // the previous index.
                    val overviewEvent = SlideChangedEvent(
                        onboardingFlowCallbacks.intValue(),
                        currentSlideIndex,
                        languageTrackIdNow.intValue(),
                        trackingForQuestionWasComplexNow.intValue()
                    )
                    onAction(overviewEvent)
                }

                onboardingFlowCallbacks.setIntValue(currentSlideIndex)
                // Reaching an index at or past the slide count of an active deck pauses playback.
                // With 5 slides, index 5 pauses it, and requirePlayer is used rather than the
                // null-safe reads above.
                if (currentOnboardingQuestion.isActive() && currentSlideIndex >= currentOnboardingQuestion.slides.size) {
                    (currentScreenNow.requirePlayer() as PlaybackController).setPlaying(false)
                }
            }
        }
    }
}
