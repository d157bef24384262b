/*
 * Drives an onboarding screen where the user picks a language answer. It builds its starting state
 * from the launch arguments, turns intents into state changes, and pushes the chosen answer into
 * shared profile state, channels, navigation and analytics. handleEvent is the entry point for
 * intents; a select intent launches a coroutine held in pendingJob, which resetState and back
 * handling cancel. handleAction marks the answer as pending in stateFlow, updates the profile,
 * sends an AnswerUpdate and suspends until the answer channel yields, then navigates and tracks.
 * Each state write goes through a compare-and-set retry loop on the flow's current value.
 */
package unnamed

class OnboardingViewModel3(
    args: LearningCourseInput,
    presenter: AchievementsPresenter,
    stateHolder: ProfileState,
    repository: AnalyticsTracker2,
    analytics: OnboardingAnalyticsTracker,
    navigator: CourseRepository,
    logger: ItemMapper2,
    tracker: OnboardingFunnelTracker,
    eventSink: AnswerChannel,
    actionSink: ActionChannel,
) : BaseViewModel2(
    initialState(args),
) {
    val args = args

    val effects = presenter

    val stateHolder = stateHolder

    val repository = repository

    val analytics = analytics

    val navigator = navigator

    val logger = logger

    val tracker = tracker

    val eventSink = eventSink

    val actionSink = actionSink

    /**
     * Null until the first select intent; holds the latest select coroutine so that a later
     * select, back handling or resetState can cancel it.
     */
    var pendingJob: Job2? = null

    init {
        // Two collector coroutines, told apart by their last argument, are launched as soon as the
        // view model is built.
        Launcher.start(ScopeUtils.scopeOf(this), null, null, CollectorBlock(this, null, 0), 3)
        Launcher.start(ScopeUtils.scopeOf(this), null, null, CollectorBlock(this, null, 1), 3)
    }

    override fun handleEvent(scope: HandlerScope, o: Any?): Any? {
        // A null event matches no branch and ends in the else path, which reports the missing
        // branch and returns null; handled intents return Unit.
        val event = o as OnboardingIntent?
        when (event) {
            is CloseIntent -> {
                resetState()
            }
            is BackIntent -> {
                // The job's activity is read before resetState cancels it, so effects.reset runs
                // only when no select coroutine is still working.
                val job = pendingJob
                if (job == null || !job.isActive) {
                    effects.reset()
                }
                eventSink.send(StartEvent)
                resetState()
            }
            is SelectIntent -> {
                // The job is kept so BackIntent and resetState can cancel it. A new SelectIntent
                // cancels the earlier job before replacing the reference.
                pendingJob?.cancel(null)
                pendingJob = Launcher.start(
                    ScopeUtils.scopeOf(this),
                    null,
                    null,
                    StartBlock(this, event, null, 7),
                    3
                )
            }
            else -> {
                ErrorReporter2.throwNoBranch()
                return null
            }
        }
        return Unit
    }

    suspend fun collectUiState() {
        // The cast requires repository to also be a StateSource; otherwise it throws
        // ClassCastException before any collection starts.
        ScopeUtils.readOnly((repository as StateSource).statusFlow).upstream.collect(EventCollector2(this, 18))
        SuspensionHelper.unreachable()
    }

    fun resetState() {
        pendingJob?.cancel(null)
        val viewState = stateFlow
        // Retries until the swap succeeds so that a concurrent change to other fields is not
        // overwritten; only pending is cleared.
        do {
            val current = viewState.value
        } while (!viewState.compareAndSet(current, current.copy(pending = null)))
    }

    suspend fun handleAction(answer: CourseViewModel, toNativeLanguage: Boolean): Any? {
        actionSink.send(ActionPerformed(ActionType.CLICK))
        val viewState = stateFlow
        do {
            val current = viewState.value
        } while (!viewState.compareAndSet(current, current.copy(pending = answer)))

        // A done answer sends FunnelDone and clears the pending answer, then returns before the
        // update, navigation and analytics steps below.
        when (answer) {
            is FeedbackSoundState -> {
                val profile = stateHolder.state
                do {
                    val current = profile.value
                    val language = answer.item.language
                } while (!profile.compareAndSet(
                        current,
                        current.copy(
                            answerKind = ScreenTypeOne,
                            targetLanguage = language,
                            secondaryLanguage = LanguageTags
                        )
                    )
                )
            }
            is FeedbackTextState -> {
                val profile = stateHolder.state
                do {
                    val current = profile.value
                    val code = answer.option.code
                } while (!profile.compareAndSet(
                        current,
                        current.copy(
                            answerText = code,
                            answerKind = ScreenTypeFour,
                            targetLanguage = LanguageTags,
                            secondaryLanguage = LanguageTags
                        )
                    )
                )
            }
            is FeedbackDoneState -> {
                tracker.send(FunnelDone)
                resetState()
                return Unit
            }
            else -> {
                ErrorReporter2.throwNoBranch()
                return null
            }
        }

        val index: Int? = if (answer is FeedbackSoundState) answer.item.index else null
        var label: String? = null
        if (answer is FeedbackSoundState) {
            label = answer.item.title
        } else if (answer is FeedbackTextState) {
            label = answer.label
        } else if (answer !is FeedbackDoneState) {
            ErrorReporter2.throwNoBranch()
            return null
        }

        // For a sound answer whose item has index 2 and title T, this sends AnswerUpdate(2, T); a
        // text answer sends AnswerUpdate(null, its label).
        val answerUpdate = AnswerUpdate(index, label)
        eventSink.send(answerUpdate)
        // Suspends until the answer channel's events flow yields.
        FlowTerminals.awaitFirst(
            FlowOperator(
                MappedFlow(eventSink.events, 16),
                11
            )
        )

        // toNativeLanguage takes precedence over the answer type, so a text or sound answer with
        // it set triggers only the native-language navigation.
        if (toNativeLanguage) {
            effects.navigate(NativeLanguageEvent(ChangeLanguageInput(LanguageTags)))
        } else if (answer is FeedbackTextState) {
            effects.navigate(GlobalEvent(ConfigArgs(viewState.value.config)))
        } else if (answer is FeedbackSoundState) {
            effects.navigate(
                SoundEvent(
                    OnboardingStateChange(
                        LanguagePair(viewState.value.config, answer.item.language)
                    )
                )
            )
        }

        val hub = analytics.hub
        val answerId = if (answer is FeedbackSoundState) {
            answer.item.language.id
        } else if (answer is FeedbackTextState) {
            AnswerIds.idOf(answer.option)
        } else {
            "unknown"
        }

        val properties = mapOf("flow" to "app-onboarding", "answer" to answerId)

        val eventProperties = EventProps.withEntry("category", "funnels", properties)

        // Each tracker is called in turn; an exception from one is reported and the loop moves on
        // to the rest.
        for (sink in hub.trackers) {
            try {
                sink.track("funnels_answered_target_lang", eventProperties)
            } catch (e: Exception) {
                sink.name
                ErrorHandler.report()
            }
        }

        return Unit
    }

    companion object {
        /**
         * showMascot picks MascotConfig over DefaultConfig, and the deep-link flag is true only
         * when the source's deep link is a PalmDeepLink. The list starts empty and the fourth
         * argument starts as null.
         */
        private fun initialState(args: LearningCourseInput): OnboardingState {
            val source = args.source
            val config = when (source.showMascot) {
                true -> MascotConfig
                false -> DefaultConfig
            }
            val deepLink = source.deepLink is PalmDeepLink
            val hasAuthSession = source.hasAuthSession
            return OnboardingState(config, emptyList(), deepLink, null, hasAuthSession)
        }
    }
}
