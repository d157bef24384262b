/*
 * Turns onboarding screen events into state updates and navigation effects for an
 * OnboardingViewModel. Each call to emit reads the current state once, then picks a branch by
 * event type. Shown events record the visible step in the view model's state flow. Selection and
 * answer events send analytics, emit the updated state, pause for the view model's delay, and then
 * emit the effect that opens the next screen. The final answer also loads auth and subscription
 * status and saves the onboarding before choosing between the main screen, the paywall and
 * sign-in.
 */
package com.cyrirel.words.sections.onboarding.simple

import com.cyrirel.words.core_presentation.features.add_course.subcourses.SubcourseEvent
import com.cyrirel.words.sections.onboarding.simple.auth.AuthEvent
import courseselection.CourseSelectionEvent
import finalstep.FinalStepEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import language.LanguageEvent
import onboardingsteps.OnboardingScreen
import onboardingsteps.toPaywallSource
import onboardingsteps.trackCourseSelected
import onboardingsteps.trackLanguageSelected
import onboardingsteps.trackSubcourseSelected
import rxcoroutines.await
import subscription.isActive
import survey.SurveyEvent
import user.AuthState

/**
 * Takes values as Any, and the when has no else branch, so a value that matches none of the listed
 * event types is dropped without changing anything.
 */
internal class StateCollector(private val viewModel: OnboardingViewModel) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        // Every branch except Back builds its new state from this one snapshot, taken before any
        // suspending repository call or delay.
        val oldState = viewModel.state.first()
        when (value) {
            is LanguageEvent.Shown -> {
                viewModel._state.emit(oldState.withStep(OnboardingScreen.Language))
            }
            is CourseSelectionEvent.Shown -> {
                viewModel._state.emit(oldState.withStep(OnboardingScreen.CourseSelection))
            }
            is SubcourseEvent.Shown -> {
                viewModel._state.emit(oldState.withStep(OnboardingScreen.Subcourses))
            }
            is SurveyEvent.Shown -> {
                viewModel._state.emit(oldState.withStep(OnboardingScreen.Survey))
            }
            is FinalStepEvent.Shown -> {
                val newState = oldState.withStep(OnboardingScreen.FinalStep)
                viewModel._state.emit(newState)
                // Only the FinalStep and Auth screens also pass the freshly built state to
                // onScreenShown, after it has been emitted.
                viewModel.onScreenShown(OnboardingScreen.FinalStep, newState)
            }
            is AuthEvent.Shown -> {
                val newState = oldState.withStep(OnboardingScreen.Auth)
                viewModel._state.emit(newState)
                viewModel.onScreenShown(OnboardingScreen.Auth, newState)
            }
            is LanguageEvent.LanguageSelected -> {
                trackLanguageSelected(value, oldState.profile, viewModel.analytics)
                viewModel._state.emit(oldState.withLanguage(value.language))
                waitDelay()
                viewModel.effects.emit(OnboardingEffect.OpenCourseSelection)
            }
            is CourseSelectionEvent.CourseSelected -> {
                val allCourses = viewModel.wordsRepository.getCourses()
                // the selected course must belong to the chosen language
                val course =
                    allCourses.first { it.languageId == oldState.profile.languageId && it.id == value.courseId }
                trackCourseSelected(value, course, oldState.profile, viewModel.analytics)
                viewModel._state.emit(oldState.withCourse(value.courseId, course))
                waitDelay()
                // A course with 0 or 1 subcourses goes straight to the survey, while one with 2 or
                // more opens the subcourse picker.
                if (course.subcourses.size <= 1) {
                    viewModel.effects.emit(OnboardingEffect.OpenSurvey)
                } else {
                    viewModel.effects.emit(OnboardingEffect.OpenSubcourses)
                }
            }
            is SubcourseEvent.SubcourseSelected -> {
                val allSubcourses = viewModel.wordsRepository.getCourses().flatMap { it.subcourses }
                trackSubcourseSelected(value, oldState.profile, allSubcourses, viewModel.analytics)
                viewModel._state.emit(oldState.withSubcourse(value.subcourseId))
                waitDelay()
                viewModel.effects.emit(OnboardingEffect.OpenSurvey)
            }
            is SurveyEvent.Answered -> {
                viewModel._state.emit(oldState.withSurveyAnswer(value.answer))
                waitDelay()
                viewModel.effects.emit(OnboardingEffect.OpenFinalStep)
            }
            is FinalStepEvent.Answered -> {
                val isAuthorized = viewModel.userRepository.getAuthState() is AuthState.Authorized
                // Waits for the repository's Rx result inside this coroutine, so the state below
                // is built only after both the auth check and the subscription state are known.
                val subscriptionState = viewModel.userRepository.getSubscriptionState().await()
                val lastState = oldState.withFinalAnswer(value.answer).copy(
                    subscriptionState = subscriptionState,
                    isAuthorized = isAuthorized
                )
                viewModel._state.emit(lastState)
                waitDelay()
                val allSubcourses = viewModel.wordsRepository.getCourses().flatMap { it.subcourses }
                // Saves the onboarding before any navigation effect, using the same state that was
                // just emitted and subcourses from all courses.
                viewModel.saveOnboarding(lastState, allSubcourses, false)
                // authorized users with an active subscription finish onboarding, others see the paywall or sign in
                if (isAuthorized) {
                    if (subscriptionState.isActive()) {
                        viewModel.userRepository.syncUser()
                        viewModel.analytics.trackOnboardingCompleted()
                        viewModel.effects.emit(OnboardingEffect.OpenMain)
                    } else {
                        viewModel.effects.emit(
                            OnboardingEffect.OpenPaywall(false, toPaywallSource(lastState.profile.goal))
                        )
                    }
                } else {
                    viewModel.effects.emit(OnboardingEffect.OpenAuth)
                }
            }
            is FinalStepEvent.Back -> {
                // Reads the state again rather than using the earlier snapshot, then emits
                // whatever back() returns.
                viewModel._state.emit(viewModel.state.first().back())
            }
        }
    }

    /**
     * Suspends emit for viewModel.delayMillis, so the state change is emitted before the following
     * navigation effect.
     */
    private suspend fun waitDelay() {
        delay(viewModel.delayMillis)
    }
}
