/*
 * Provides a one-argument function object that returns the KotlinType it is given, unchanged.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Handles OnboardingEvents for the onboarding screen: each one becomes analytics calls, events
 * sent on uiEvents, navigation through effects, or a new StepState. The state holds a five-step
 * carousel. Its current step and item statuses move forward through advanceStep and backward
 * inside the FeaturesScrolled branch, and both directions wrap between steps 1 and 5. Every state
 * change is a compareAndSet retry loop on stateFlow, so each new value is computed from the state
 * it replaces. Sign-in events first send Wait(true), and both sign-in helpers send Wait(false) on
 * success and on failure.
 */
class OnboardingViewModel5(
    private val authConfig: OnboardingSource,
    private val effects: AchievementsPresenter,
    private val analytics: AnalyticsHolder,
    private val sessionRepository: SessionRepository,
    private val eventLogger: EventChannel,
    private val socialAuthProvider: SocialAuthProvider,
    private val profileRepository: UserRepository,
    private val accountRepository: CourseRepository,
    private val navigator: Navigator,
    private val pendingSync: AnalyticsTracker4,
    initArgs: InitArgs,
) : BaseViewModel2<OnboardingEvent, StepState>(
    StepState(
        authConfig.entry is DirectEntry,
        false,
        false,
        initArgs.level.value == Level.Low,
        authConfig.params,
        1,
        ScrollForward,
        (1..5).map { Step(it) },
        (1..5).map { if (it == 1) StepItem(Current, it) else StepItem(Upcoming, it) }
    )
) {
    override suspend fun handle(event: OnboardingEvent) {
        when (event) {
            is Init -> {
                // Once skipFunnel has been set below, a later Init that sees it returns here and
                // skips the funnel-start logging and StartFunnel.
                if (stateFlow.value.skipFunnel)
                    return

                val properties = plusEntry("category", "funnels", singleEntry("flow", "app-onboarding"))
                // Each provider is called on its own and its exception is caught, so one failing
                // provider does not stop the event reaching the rest.
                for (p in analytics.tracker.providers) {
                    try {
                        p.logEvent("funnels_started_funnel", properties)
                    } catch (e: Exception) {
                        p.name
                        Logging.logger.warn()
                    }
                }
                uiEvents.send(StartFunnel)
                // Retry until the update is applied on top of the latest state
                do {
                    val value = stateFlow.value
                } while (!stateFlow.compareAndSet(value, value.copy(skipFunnel = true)))
            }

            is GetStarted -> {
                analytics.tracker.track(TrackedEvent.GET_STARTED)
                uiEvents.send(GetStartedFlow)
            }
            is SignInCredentials -> {
                uiEvents.send(Wait(true))
                signInWithCredentials(event.email, event.password)
            }

            is SignInSocial -> {
                uiEvents.send(Wait(true))
                signInWithSocial(event.token)
            }

            is Attribution -> {
                // The attribution is confirmed before navigating. The route depends only on the
                // first variant, and first() throws if variants is empty.
                val attribution = pendingSync.fetchAttribution()
                pendingSync.confirm(attribution)

                val route: Route = when (attribution.variants.first()) {
                    FirstVariant -> WrappedSourceRoute(SourceArgs(authConfig))
                    SecondVariant -> SourceRoute(authConfig)
                }
                effects.navigate(route)

                val properties = plusEntry("category", "funnels", singleEntry("flow", "app-onboarding"))
                for (p in analytics.tracker.providers) {
                    try {
                        p.logEvent("funnels_clicked_get_started", properties)
                    } catch (e: Exception) {
                        p.name
                        Logging.logger.warn()
                    }
                }
            }

            is UserChangedPage -> {
                // UserChangedPage sets isLoading to true and ResetStep sets it back to false;
                // neither changes the step.
                do {
                    val value = stateFlow.value
                } while (!stateFlow.compareAndSet(value, value.copy(isLoading = true)))
            }

            is ResetStep -> {
                do {
                    val value = stateFlow.value
                } while (!stateFlow.compareAndSet(value, value.copy(isLoading = false)))
            }
            is AdvanceStep -> {
                // advanceStep is a pure function of the state passed in, so a lost compareAndSet
                // race just recomputes it from the newer value.
                do {
                    val value = stateFlow.value
                } while (!stateFlow.compareAndSet(value, advanceStep(value)))
            }
            is FeaturesScrolled -> {
                val direction = event.direction
                val properties = plusEntry("category", "funnels", mapOf("direction" to directionName(direction)))
                for (p in analytics.tracker.providers) {
                    try {
                        p.logEvent("funnels_scrolled_features_on_main_screen", properties)
                    } catch (e: Exception) {
                        p.name
                        Logging.logger.warn()
                    }
                }
                // The analytics call above runs once; only the state computation inside this loop
                // repeats after a race.
                do {
                    val value = stateFlow.value
                    val next = when (event.direction) {
                        // Going back from the first step wraps around to the last one
                        ScrollBackward -> if (value.step == 1) {
                            // Items 1 to 4 become Done and item 5 Current, the same statuses
                            // advanceStep gives when moving forward onto step 5.
                            value.copy(
                                step = 5,
                                items = value.items.map { if (it.number == 5) StepItem(Current, it.number) else StepItem(Done, it.number) },
                                stepKind = ScrollBackward
                            )
                        } else {
                            // Example: moving backward from step 3 gives step 2, with item 3
                            // Upcoming, item 2 Current and items 1, 4 and 5 unchanged.
                            val previousStepNumber = value.step - 1

                            value.copy(
                                step = previousStepNumber,
                                items = value.items.map {
                                    // value.step and previousStepNumber always differ here, so the
                                    // item being left becomes Upcoming, the new one Current, and
                                    // all others keep their status.
                                    when (it.number) {
                                        value.step -> StepItem(Upcoming, it.number)
                                        previousStepNumber -> StepItem(Current, it.number)
                                        else -> it
                                    }
                                },
                                stepKind = ScrollBackward,
                            )
                        }

                        ScrollForward -> advanceStep(value)
                    }
                } while (!stateFlow.compareAndSet(value, next))
            }
        }
    }

    private suspend fun signInWithCredentials(email: String, password: String) {
        // Only SignInSuccess continues the flow. Any other result sends Wait(false), then
        // SignInFailed, and reports an unexpected_error failure.
        when (sessionRepository.signIn(email, password)) {
            SignInSuccess -> {
                sessionRepository.syncSession(false)
                val activeAccount = accountRepository.getAccount()
                eventLogger.reportSignIn("onboarding")

                // Navigation and activation happen only when an account exists. Activation is
                // launched in viewModelScope, so this function sends Wait(false) without waiting
                // for it to finish.
                if (activeAccount != null) {
                    effects.navigate(SignedInRoute)
                    viewModelScope.launch { accountRepository.activate(activeAccount, false) }
                }

                uiEvents.send(Wait(false))
            }
            else -> {
                uiEvents.send(Wait(false))
                uiEvents.send(SignInFailed)
                eventLogger.reportFailure("unexpected_error")
            }
        }
    }

    private suspend fun signInWithSocial(token: String) {
        val result = socialAuthProvider.signIn(token)
        // This block runs only for a successful result. The signedUp flag chooses between the
        // gen_signed_up and gen_signed_in events, which share the same properties.
        result.onSuccess { signedUp ->
            val activeAccount = accountRepository.getAccount()

            if (activeAccount != null) {
                effects.navigate(SignedInRoute)
                viewModelScope.launch { accountRepository.activate(activeAccount, false) }
            }

            val properties = plusEntry(
                "category",
                "general",
                mapOf("place" to "onboarding", "way" to "social-google")
            )
            if (signedUp) {
                for (p in analytics.tracker.providers) {
                    try {
                        p.logEvent("gen_signed_up", properties)
                    } catch (e: Exception) {
                        p.name
                        Logging.logger.warn()
                    }
                }
            } else {
                for (p in analytics.tracker.providers) {
                    try {
                        p.logEvent("gen_signed_in", properties)
                    } catch (e: Exception) {
                        p.name
                        Logging.logger.warn()
                    }
                }
            }

            uiEvents.send(Wait(false))
        }

        // On success exceptionOrNull is null and the function returns here, so the failure
        // handling below runs only for a failed result.
        val error = result.exceptionOrNull() ?: return
        uiEvents.send(Wait(false))
        uiEvents.send(SignInFailed)

        // If the exception has no message, calling toString on the null gives the text "null" as
        // the reason.
        val properties = plusEntry(
            "category",
            "general",
            mapOf("reason" to error.message.toString(), "way" to "social-google")
        )
        for (p in analytics.tracker.providers) {
            try {
                p.logEvent("gen_failed_social_authorization", properties)
            } catch (e: Exception) {
                p.name
                Logging.logger.warn()
            }
        }
    }

    companion object {
        /**
         * Example: step 2 becomes step 3, with item 2 Done and item 3 Current. Step 5 wraps to
         * step 1 and resets every item, making item 1 Current and the rest Upcoming.
         */
        fun advanceStep(state: StepState): StepState = with(state) {
            when (step) {
                // The last step wraps around to the first one
                5 -> copy(
                    step = 1,
                    items = items.map { if (it.number == 1) StepItem(Current, 1) else StepItem(Upcoming, it.number) },
                    stepKind = ScrollForward
                )

                else -> {
                    val nextStepNumber = step + 1

                    copy(
                        step = nextStepNumber,
                        items = items.map {
                            when (it.number) {
                                // Inside with(state), step still names the old step while copy's
                                // arguments are built, so this arm marks the item being left as
                                // Done.
                                step -> StepItem(Done, it.number)
                                nextStepNumber -> StepItem(Current, it.number)
                                else -> it
                            }
                        },
                        stepKind = ScrollForward,
                    )
                }
            }
        }
    }
}
