/*
 * Runs the onboarding flow's view model: on creation it loads onboarding data into the shared
 * state flow and starts one collector per analytics stream from the event source. Screen events
 * from that source trigger course prefetching, and a completion step triggers completeOnboarding.
 * That method reads the current OnboardingState, saves the user's languages and course, selects
 * the course, and then logs in anonymously if the user is not logged in. Collectors read
 * _state.value when they handle an event, so events that arrive before the initial state is
 * emitted are ignored.
 */
package com.cyrirel.words.sections.onboarding.simple

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.cyrirel.words.sections.splash.BaseActivity
import flows.DispatcherProvider
import flows.sharedFlow
import flows.throttle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxCompletable
import onboarding.GetOnboardingData
import onboarding.PrefetchOnboardingCourse
import rx.DefaultCompletableObserver
import schedulers.MainThreadScheduler
import steps.OnboardingAnalytics
import steps.OnboardingParams
import steps.OnboardingScreen
import steps.OnboardingStep
import steps.ScreenEvent
import steps.trackAnalyticsEvents
import steps.trackAnswerEvents
import steps.trackAuthEvents
import steps.trackChoiceEvents
import steps.trackChoiceScreens
import steps.trackStepEvents
import steps.trackSubcourseEvents
import time.Clock
import user.AnonymousLoginUseCase
import user.CourseRequest
import user.SubscriptionInteractor
import user.UserUpdateRequest
import words.Course
import words.Language
import words.SectionRepository

class OnboardingViewModel(
    internal val wordsRepository: SectionRepository,
    private val userRepository: SubscriptionInteractor,
    internal val analytics: OnboardingAnalytics,
    sendFirstAppLaunch: BaseActivity,
    private val onboardingEvents: OnboardingEventSource,
    internal val _state: MutableStateFlow<DebugInfo>,
    private val appScope: CoroutineScope,
    private val prefetchOnboardingCourse: PrefetchOnboardingCourse,
    private val getOnboardingData: GetOnboardingData,
    private val anonymousLoginUseCase: AnonymousLoginUseCase,
    private val clock: Clock,
) : BaseViewModel() {

    private val events = onboardingEvents.events

    internal val delayMillis = 300L

    private val _screenState = sharedFlow<ScreenState>()
    val screenState: Flow<ScreenState> = _screenState

    /**
     * Passes on only OnboardingState values and skips other DebugInfo subtypes held in _state.
     */
    val state: Flow<DebugInfo.OnboardingState> = _state.filterIsInstance()

    init {
        //track launch
        sendFirstAppLaunch.send()

        // Seeds the state with empty params and the default language code, taking only passed and
        // subscription from the loaded data.
        viewModelScope.launch {
            //load initial state
            val onboardingData = getOnboardingData.load()
            val data = OnboardingParams(null, null, false, null, Language.Code.DEFAULT, null)
            val passed = onboardingData.passed
            val subscription = onboardingData.subscription
            _state.emit(
                DebugInfo.OnboardingState(
                    data,
                    subscription,
                    passed,
                    ScreenEvent.initial()
                )
            )

            _screenState.emit(ScreenState.Finish)
        }

        // Each analytics stream gets its own coroutine, so one collector that suspends does not
        // delay the others.
        viewModelScope.launch {
            onboardingEvents.stepEvents().trackStepEvents(analytics)
        }

        viewModelScope.launch {
            onboardingEvents.answerEvents().trackAnswerEvents(analytics)
        }

        viewModelScope.launch {
            onboardingEvents.subcourseEvents().trackSubcourseEvents(analytics)
        }

        viewModelScope.launch {
            onboardingEvents.choiceEvents().trackChoiceEvents(analytics)
        }

        // choiceEvents is collected twice so that choice events and choice screens are tracked
        // separately.
        viewModelScope.launch {
            onboardingEvents.choiceEvents().trackChoiceScreens(analytics)
        }

        viewModelScope.launch {
            onboardingEvents.analyticsEvents().trackAnalyticsEvents(analytics)
        }

        viewModelScope.launch {
            onboardingEvents.authEvents().trackAuthEvents(analytics)
        }

        // Completion events go through the project's throttle with 1000 ms before they reach
        // completeOnboarding.
        viewModelScope.launch {
            events
                .filterIsInstance<OnboardingStep.Complete>()
                .throttle(1000L)
                .collect {
                    val state = _state.value
                    // If the initial load has not emitted an OnboardingState yet, the completion
                    // event is dropped.
                    if (state is DebugInfo.OnboardingState) {
                        completeOnboarding(state, wordsRepository.getCourses(), true)
                    }
                }
        }

        viewModelScope.launch {
            events.collect { event ->
                val state = _state.value
                if (event is OnboardingScreen && state is DebugInfo.OnboardingState) {
                    prefetchCourse(event, state)
                }
            }
        }
    }

    /**
     * Acts only when the fetched user is not logged in, and then runs the suspending anonymous
     * login as a Completable. The subscription is handed to DefaultCompletableObserver and not
     * stored.
     */
    private fun loginIfNeeded() {
        userRepository.getUser()
            .D(MainThreadScheduler.get())
            .filter { !it.isLoggedIn }
            .flatMapCompletable {
                rxCompletable { anonymousLoginUseCase.login() }
            }
            .subscribe(DefaultCompletableObserver())
    }

    /**
     * A prefetch starts on Start, or on Complete once onboarding is passed. Any other screen
     * returns false.
     */
    private fun isReady(event: OnboardingScreen, state: DebugInfo.OnboardingState) =
        when (event) {
            is OnboardingStep.Complete -> {
                state.passed
            }
            is OnboardingStep.Start -> true
            else -> false
        }

    private fun prefetchCourse(
        event: OnboardingScreen,
        state: DebugInfo.OnboardingState
    ) {
        if (isReady(event, state)) {
            state.params.courseId?.let { course ->
                appScope.launch(DispatcherProvider.io()) {
                    prefetchOnboardingCourse.prefetch(course)
                }
            }
        }
    }

    private suspend fun completeOnboarding(
        state: DebugInfo.OnboardingState,
        courses: List<Course>,
        onboardingPassed: Boolean
    ) {
        // Missing languages default to "en". For example, with native "de" and no learning
        // language, the search looks for a course with learning "en" and native "de".
        val nativeCode: String = state.params.nativeLanguage ?: "en"
        val targetCode: String = state.params.learningLanguage ?: "en"

        var courseId: String? = state.params.courseId
        // An explicit courseId from params wins. Otherwise, if no course matches, the first
        // course's id is used, and first() throws on an empty list.
        if (courseId == null) {
            // falls back to the first course when none matches the chosen languages
            courseId =
                (courses.find {
                    it.learningLanguage == targetCode && it.nativeLanguage == nativeCode
                } ?: courses.first()).id
        }
        val language: String = state.params.language?.tag() ?: Language.Code.DEFAULT.tag()
        // The update is awaited before the course is selected. If it fails, await throws, and
        // neither selectCourse nor loginIfNeeded runs.
        userRepository.updateUser(
            UserUpdateRequest(onboardingPassed, targetCode, nativeCode, language, courseId)
        ).await()
        userRepository.selectCourse(CourseRequest(courseId, clock.now(), language))
        loginIfNeeded()
    }

}
