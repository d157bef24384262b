/*
 * Runs a web onboarding flow. On creation it loads the stored onboarding data and web onboarding
 * data, publishes a starting OnboardingContext.Impl into the shared state flow, and emits a
 * navigation event chosen from the finished flag, the subscription and the language confirmation.
 * Separate coroutines feed the launcher's event streams into analytics and turn launcher states
 * into AuthEvents. After a web sign-in, syncOnboardingData reads both sources again and branches
 * on subscription, active purchases and language confirmation. It may call finishOnboarding, which
 * reports the selections and saves the course selection. The UI reads the results through events()
 * and uiState().
 */
package com.cyrirel.words.ui.sections.onboarding.web

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import billing.activePurchases
import billing.isSubscribed
import com.cyrirel.words.ui.sections.auth.AuthProviderVm
import com.cyrirel.words.ui.sections.settings.SettingsLogout
import coroutine.eventFlow
import coroutine.exceptionHandler
import course.CourseLevel
import course.PrefetchOnboardingCourse
import course.StepRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import logging.Logger
import onboarding.OnboardingAction
import onboarding.OnboardingAnalytics
import onboarding.OnboardingScreen
import onboarding.OnboardingSelection
import onboarding.OnboardingState
import onboarding.OnboardingTracker
import onboarding.SendFirstAppLaunch
import onboarding.resolveCourse
import rx.awaitCompletion
import time.Clock
import user.CourseSelection
import user.FinishOnboardingRequest
import user.UserRepository
import webauth.WebAuthAnalytics
import webauth.WebAuthResult

/**
 * The state flow is injected rather than created here. Only its OnboardingContext.Impl values
 * reach uiState, and finishOnboarding reads language, course and level from that state's tracker.
 */
class WebOnboardingViewModel(
    private val userRepository: UserRepository,
    private val analytics: OnboardingTracker,
    private val getOnboardingData: GetOnboardingData,
    private val getWebOnboardingData: GetWebOnboardingData,
    sendFirstAppLaunch: SendFirstAppLaunch,
    private val onboardingLogout: SettingsLogout,
    private val webAuthAnalytics: WebAuthAnalytics,
    private val onboardingEvents: Launcher,
    private val wordsRepository: StepRepository,
    private val appScope: CoroutineScope,
    private val prefetchOnboardingCourse: PrefetchOnboardingCourse,
    private val _state: MutableStateFlow<OnboardingContext>,
    private val clock: Clock
) : BaseViewModel() {

    private val eventChannel = eventFlow<AuthEvent>()
    /**
     * Hands the same event stream to callers of events() typed only as a Flow, so they have no
     * emit method to call.
     */
    private val events = eventChannel as Flow<AuthEvent>
    /**
     * The first() call in syncOnboardingData suspends until an Impl value has been emitted, for
     * example by the initial load in init.
     */
    private val uiState: Flow<OnboardingContext.Impl> =
        _state.filterIsInstance<OnboardingContext.Impl>()

    init {
        sendFirstAppLaunch()
        analytics.start()

        // The starting selection has no language, course or level choices beyond
        // CourseLevel.Default. resolveNavigation publishes it and then picks the first screen.
        viewModelScope.launch {
            val onboardingData = getOnboardingData()
            val webOnboardingData = getWebOnboardingData()
            resolveNavigation(
                onboardingState = OnboardingContext.Impl(
                    OnboardingSelection(null, null, false, null, CourseLevel.Default, null, null),
                    onboardingData.subscriptionState(),
                    onboardingData.isFinished(),
                    webOnboardingData,
                    OnboardingAction.initial()
                )
            )
        }

        // Each analytics stream runs in its own coroutine, so a stream that never completes does
        // not hold up the others. All of them are cancelled with viewModelScope.
        viewModelScope.launch {
            OnboardingAnalytics.purchase(
                subscriptions = onboardingEvents.purchaseEvents(),
                analytics = analytics
            )
        }

        viewModelScope.launch {
            OnboardingAnalytics.subscription(
                subscriptions = onboardingEvents.subscriptionEvents(),
                analytics = analytics
            )
        }

        viewModelScope.launch {
            OnboardingAnalytics.settings(
                settings = onboardingEvents.settingsEvents(),
                analytics = analytics
            )
        }

        viewModelScope.launch {
            OnboardingAnalytics.productEvents(
                productEvents = onboardingEvents.productEvents(),
                analytics = analytics
            )
        }

        viewModelScope.launch {
            OnboardingAnalytics.restore(
                restore = onboardingEvents.restoreEvents(),
                analytics = analytics
            )
        }

        // productEvents() is requested a second time here, so product events feed both
        // productEvents and productResults analytics.
        viewModelScope.launch {
            OnboardingAnalytics.productResults(
                productEvents = onboardingEvents.productEvents(),
                analytics = analytics
            )
        }

        // GoToAccount becomes GoToWebAccount and Close becomes Close. Default emits nothing.
        viewModelScope.launch {
            onboardingEvents.stateFlow().collect { onboardingState ->
                when (onboardingState) {
                    OnboardingState.Default -> {
                        //Do nothing
                    }

                    OnboardingState.GoToAccount -> eventChannel.emit(
                        AuthEvent.GoToWebAccount
                    )

                    OnboardingState.Close -> {
                        eventChannel.emit(AuthEvent.Close)
                    }
                }
            }
        }
    }

    /**
     * The state is emitted before the navigation event. LanguageSelection is chosen only when
     * onboarding is finished, the user is subscribed, and web data is missing or its languages are
     * unconfirmed. For example, finished with an active subscription and a null step leads to
     * LanguageSelection, while unfinished always leads to Start.
     */
    private suspend fun resolveNavigation(onboardingState: OnboardingContext.Impl) {
        _state.emit(onboardingState)

        if (onboardingState.isFinished() && isSubscribed(onboardingState.subscription())) {
            val webOnboardingData = onboardingState.step()
            if (webOnboardingData == null || !isLanguagesConfirmed(webOnboardingData)) {
                eventChannel.emit(AuthEvent.Navigate(OnboardingScreen.LanguageSelection))
                return
            }
        }
        eventChannel.emit(AuthEvent.Navigate(OnboardingScreen.Start))
    }

    /**
     * Fetches fresh data and finishes onboarding with onboardingPassed set to whether the user is
     * subscribed. It then opens home when subscribed, or otherwise opens the course resolved from
     * the tracker's courseId.
     */
    private suspend fun refreshSubscription(state: OnboardingContext.Impl) {
        val onboardingData = getOnboardingData()
        finishOnboarding(state, isSubscribed(onboardingData.subscriptionState()))

        if (isSubscribed(onboardingData.subscriptionState())) {
            eventChannel.emit(AuthEvent.OpenHome)
        } else {
            eventChannel.emit(AuthEvent.OpenCourse(resolveCourse(state.tracker().courseId())))
        }
    }

    private suspend fun syncOnboardingData(providerVm: AuthProviderVm) {
        val webOnboardingData = getWebOnboardingData()
        val onboardingData = getOnboardingData()
        Logger.d("getWebOnboardingData $webOnboardingData")
        val languagesConfirmed = isLanguagesConfirmed(webOnboardingData)
        // captured by the launched coroutine below, so it stays a var
        var state = uiState.first().withOnboardingData(onboardingData)
        val subscription = state.subscription()
        Logger.d("subscriptionState $subscription")
        Logger.d("languages confirmed $languagesConfirmed")
        val purchases = activePurchases(subscription.purchases())

        // The branches are checked in order, so a subscription wins over purchases. Subscribed but
        // unconfirmed shows a message without finishing onboarding. Unsubscribed with purchases
        // and confirmed languages finishes with onboardingPassed false and shows loading.
        when {
            isSubscribed(subscription) && languagesConfirmed -> {
                // Only the two confirmed branches merge the web data into the state and publish
                // it, so prefetch and sync below see the updated tracker there.
                state = state.withWebOnboardingData(webOnboardingData)
                _state.emit(state)
                webAuthAnalytics.track(providerVm)
                finishOnboarding(state, true)
                eventChannel.emit(AuthEvent.OpenHome)
            }

            isSubscribed(subscription) && !languagesConfirmed -> {
                webAuthAnalytics.trackResult(providerVm, WebAuthResult.SubscribedNotConfirmed)
                eventChannel.emit(
                    AuthEvent.ShowMessage(
                        showSkipInfo = false
                    )
                )
            }

            purchases.isNotEmpty() && !languagesConfirmed -> {
                webAuthAnalytics.trackResult(providerVm, WebAuthResult.HasPurchases)
                eventChannel.emit(AuthEvent.Loading)
            }

            purchases.isNotEmpty() && languagesConfirmed -> {
                state = state.withWebOnboardingData(webOnboardingData)
                _state.emit(state)
                webAuthAnalytics.trackResult(providerVm, WebAuthResult.HasPurchases)
                finishOnboarding(state, false)
                eventChannel.emit(AuthEvent.Loading)
            }

            else -> {
                webAuthAnalytics.trackResult(providerVm, WebAuthResult.NoSubscription)
                eventChannel.emit(AuthEvent.ShowNoSubscription(providerVm))
            }
        }

        // This runs in every branch where languages are confirmed, including the no-subscription
        // branch. The work is launched on appScope, so it can outlive this view model.
        if (languagesConfirmed) {
            prefetchCourse(state = state)
            appScope.launch {
                wordsRepository.syncCourse(state)
            }
        }
    }

    private fun prefetchCourse(state: OnboardingContext.Impl) {
        // Without a courseId nothing is prefetched. Failures inside the launch go to
        // exceptionHandler().
        state.tracker().courseId()?.let { courseId ->
            appScope.launch(exceptionHandler()) {
                prefetchOnboardingCourse(courseId)
            }
        }
    }

    private suspend fun finishOnboarding(
        state: OnboardingContext.Impl, onboardingPassed: Boolean
    ) {
        // Both languages fall back to "en" and the level falls back to the default value. A
        // missing courseId throws IllegalStateException before any repository call.
        val id = state.tracker().language() ?: "en"
        val secId = state.tracker().secondLanguage() ?: "en"
        val courseId = state.tracker().courseId() ?: error(IllegalStateException("courseId = null"))
        val level = state.tracker().level()?.value() ?: CourseLevel.Default.value()
        // Suspends until the repository call completes, so the course selection is saved only
        // after the finish request has gone through.
        awaitCompletion(
            userRepository.finishOnboarding(
                FinishOnboardingRequest(onboardingPassed, secId, id, level, courseId)
            )
        )
        userRepository.saveCourseSelection(
            CourseSelection(courseId, clock.now(), level)
        )

        // The sync is started on appScope and not awaited, so finishOnboarding returns without
        // waiting for it.
        appScope.launch(exceptionHandler()) {
            getOnboardingData.sync()
        }
    }

    fun events(): Flow<AuthEvent> = events

    fun uiState(): Flow<OnboardingContext.Impl> = uiState
}
