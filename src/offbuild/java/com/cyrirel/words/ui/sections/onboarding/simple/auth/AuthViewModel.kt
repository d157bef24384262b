/*
 * Drives an onboarding sign-in screen. Each public method launches a coroutine in viewModelScope.
 * That coroutine either sends a one-off AuthEffect to the screen through events or pushes an
 * OnboardingStepUtils step into the shared eventsFlow. Most methods also log analytics. The two
 * login methods set the loading flag in state around their use-case call and send failures through
 * processError.
 */
package com.cyrirel.words.ui.sections.onboarding.simple.auth

import androidx.lifecycle.viewModelScope
import ar.ErrorReporter
import ga.AuthAnalytics
import ga.AuthEffect
import ga.OnboardingStepUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.h_2
import kotlinx.coroutines.flow.m0_2
import kotlinx.coroutines.launch
import p8.ViewModel
import t8.AuthState
import ua.createCoroutineContext
import z7.AnonymousLoginUseCase
import z7.EmailLoginUseCase
import z7.GoogleLoginUseCase

class AuthViewModel(
    private val analytics: AuthAnalytics,
    private val loginGoogleUseCase: GoogleLoginUseCase,
    private val loggedInWithEmailUseCase: EmailLoginUseCase,
    private val anonymousLoginUseCase: AnonymousLoginUseCase,
    private val eventsFlow: MutableSharedFlow<OnboardingStepUtils>,
    private val appScope: CoroutineScope
) : ViewModel() {

    private val mutableState = MutableStateFlow(AuthState())
    val state: m0_2<AuthState>
        get() = mutableState

    /**
     * This flow has no replay or buffer, so an effect emitted while nothing collects events is
     * dropped.
     */
    private val mutableEvents = MutableSharedFlow<AuthEffect>()
    val events: h_2<AuthEffect> = mutableEvents


    /**
     * Runs in its own coroutine, so the caller's coroutine can return at once. Loading is cleared
     * first, then the Error effect is sent, then the error is reported.
     */
    private fun processError(error: Throwable) {
        viewModelScope.launch {
            mutableState.emit(mutableState.value.withLoading(false))
            mutableEvents.emit(AuthEffect.Error)
            ErrorReporter.report(error)
        }
    }

    fun onCreateAccountClick() {
        viewModelScope.launch {
            analytics.logCreateAccountClick()
            mutableEvents.emit(AuthEffect.CreateAccount)
        }
    }

    fun loginWithEmail() {
        viewModelScope.launch {
            mutableState.emit(mutableState.value.withLoading(true))

            // On failure the early return skips clearing loading here, the analytics and the
            // Proceed step, because processError already handles loading.
            try {
                loggedInWithEmailUseCase.login()
            } catch (error: Throwable) {
                processError(error)
                return@launch
            }

            mutableState.emit(mutableState.value.withLoading(false))
            analytics.logEmailLoggedIn()
            eventsFlow.emit(OnboardingStepUtils.Proceed(true))
        }
    }

    fun onContinueClick() {
        viewModelScope.launch {
            analytics.logContinueClick()
            mutableEvents.emit(AuthEffect.Continue)
        }
    }

    /**
     * Logs the same event as a Google login and proceeds with true.
     */
    fun onBackClick() {
        viewModelScope.launch {
            analytics.logLoggedIn()
            eventsFlow.emit(OnboardingStepUtils.Proceed(true))
        }
    }


    fun loginWithGoogle(token: String) {
        viewModelScope.launch {
            mutableState.emit(mutableState.value.withLoading(true))

            try {
                loginGoogleUseCase.login(token)
            } catch (error: Throwable) {
                processError(error)
                return@launch
            }

            mutableState.emit(mutableState.value.withLoading(false))
            analytics.logLoggedIn()
            eventsFlow.emit(OnboardingStepUtils.Proceed(true))
        }
    }

    /**
     * Proceed(false) is emitted before the anonymous login starts. The login runs in appScope, so
     * it is not cancelled when viewModelScope ends.
     */
    fun onSignUpClick() {
        viewModelScope.launch {
            analytics.logSignUpClick()
            eventsFlow.emit(OnboardingStepUtils.Proceed(false))
            appScope.launch(createCoroutineContext()) {
                anonymousLoginUseCase.login()
            }
        }
    }

    /**
     * Only forwards the step and logs no analytics.
     */
    fun onTermsClick() {
        viewModelScope.launch {
            eventsFlow.emit(OnboardingStepUtils.ShowTerms)
        }
    }
}
