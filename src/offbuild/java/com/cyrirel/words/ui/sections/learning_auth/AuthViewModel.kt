/*
 * Drives an authentication screen by turning each AuthEvent into login calls, analytics and
 * navigation effects. It exposes two flows: loadingState holds an AuthState whose loading flag is
 * set before a Google or email login and cleared once the login finishes or fails, and
 * navigationEvents carries one-shot AuthEffect values. On creation it counts the screen in
 * preferences and starts an IO collector that reads the subscription on every change and then runs
 * the onboarding upsell check.
 */
package com.cyrirel.words.ui.sections.learning_auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ar.ErrorReporter
import com.cyrirel.words.ui.sections.main.OnboardingUpsellUseCase
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.k
import sa.UserPreferences
import t8.AuthState
import w7.AppSchedulers
import z7.EmailLoginUseCase
import z7.GoogleLoginUseCase
import z7.UserRepository

class AuthViewModel(
    private val userRepository: UserRepository,
    private val preferences: UserPreferences,
    private val analytics: AnalyticsTracker,
    private val loginGoogleUseCase: GoogleLoginUseCase,
    private val loggedInWithEmailUseCase: EmailLoginUseCase,
    private val showOnbUpsellIfNeed: OnboardingUpsellUseCase,
) : ViewModel() {

    /**
     * Has no replay, so an effect emitted while nothing collects is not kept for a later
     * collector.
     */
    private val _navigationEvents = MutableSharedFlow<AuthEffect>()
    val navigationEvents: SharedFlow<AuthEffect>
        get() = _navigationEvents

    private val _loadingState = MutableStateFlow(AuthState())
    val loadingState: StateFlow<AuthState>
        get() = _loadingState

    init {
        analytics.onScreenShown()
        incrementAuthScreenShownCount()
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.subscriptionChanges()
                .flatMapLatest {
                    flow { emit(userRepository.getSubscription()) }
                }
                .catch {
                    // Errors from the change stream or a read are reported, and the flow then
                    // completes instead of failing the coroutine.
                    ErrorReporter.report(it)
                }
                .k()
                .collect {
                    // The fetched subscription is not passed on; each emission only triggers the
                    // upsell check.
                    showOnbUpsellIfNeed.showIfNeeded()
                }
        }

    }

    private fun incrementAuthScreenShownCount() {
        // One increment per ViewModel creation, e.g. a stored 2 becomes 3.
        preferences.authScreenShownCount += 1
    }

    /**
     * Called on login failure: clears the loading flag, then emits ShowError.
     */
    private suspend fun finishLoading() {
        _loadingState.emit(_loadingState.value.withLoading(false))
        _navigationEvents.emit(AuthEffect.ShowError)
    }

    /**
     * Suspends until subscriptionState emits its first value, which is discarded; only then is
     * loading cleared and Continue emitted, so navigation waits for a known subscription.
     */
    private suspend fun checkSubscription() {
        userRepository.subscriptionState
            .subscribeOn(AppSchedulers.io())
            .observeOn(AppSchedulers.mainThread())
            .awaitFirst()

        _loadingState.emit(_loadingState.value.withLoading(false))
        _navigationEvents.emit(AuthEffect.Continue)
    }

    fun onEvent(event: AuthEvent) {
        // Each event runs in its own coroutine, so events are not serialized and two logins can
        // overlap.
        viewModelScope.launch {
            when (event) {
                is AuthEvent.EffectDismiss -> {
                    // Any exception from the login or the subscription wait, including awaitFirst
                    // on a stream that completes empty, ends in finishLoading.
                    try {
                        _loadingState.emit(_loadingState.value.withLoading(true))
                        loginGoogleUseCase.login(event.token)
                        analytics.onLoginStarted()
                        checkSubscription()
                    } catch (ex: Exception) {
                        finishLoading()
                    }
                }
                AuthEvent.EffectShowFinish,
                AuthEvent.Start -> {
                    // Waits for the first subscription state without touching loadingState, then
                    // continues.
                    userRepository.subscriptionState
                        .subscribeOn(AppSchedulers.io())
                        .awaitFirst()
                    analytics.onFinish()
                    _navigationEvents.emit(AuthEffect.Continue)
                }
                AuthEvent.EffectNavigateBack -> {
                    analytics.onNavigateBack()
                    _navigationEvents.emit(AuthEffect.NavigateBack)
                }
                AuthEvent.Close -> {
                    analytics.onDismiss()
                    _navigationEvents.emit(AuthEffect.Dismiss)
                }
                AuthEvent.EffectShowIntro -> {
                    analytics.onLoginStarted()
                    checkSubscription()
                }
                AuthEvent.Retry -> {
                    // Same sequence as the Google branch, but the login takes no token and records
                    // email success.
                    try {
                        _loadingState.emit(_loadingState.value.withLoading(true))
                        loggedInWithEmailUseCase.login()
                        analytics.onEmailLoginSuccess()
                        checkSubscription()
                    } catch (ex: Exception) {
                        finishLoading()
                    }
                }
            }
        }
    }

}
