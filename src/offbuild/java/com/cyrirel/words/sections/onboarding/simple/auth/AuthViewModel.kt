/*
 * Drives an authentication screen: each handler launches a coroutine in viewModelScope that
 * usually records an analytics call, then either emits a one-shot ScreenEffect for the screen on
 * events or a ScreenState on the injected eventsFlow for its owner. The email and Google-token
 * logins set requestInProgress to true while their use case runs and back to false afterwards. On
 * failure, handleError clears the flag, emits ShowError and logs the error. onLoginSuccess runs
 * anonymousLoginUseCase in appScope.
 */
package com.cyrirel.words.sections.onboarding.simple.auth

import ad.CourseItem
import androidx.lifecycle.viewModelScope
import eu.ErrorLogger
import i9.createCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import m9.BaseViewModel
import y8.AnonymousLoginUseCase
import y8.LoggedInWithEmailUseCase
import y8.LoginGoogleUseCase
import yb.UiState

class AuthViewModel(
    private val analytics: CourseItem,
    private val loginGoogleUseCase: LoginGoogleUseCase,
    private val loggedInWithEmailUseCase: LoggedInWithEmailUseCase,
    private val anonymousLoginUseCase: AnonymousLoginUseCase,
    private val eventsFlow: MutableSharedFlow<ScreenState>,
    private val appScope: CoroutineScope
) : BaseViewModel() {

    private val uiState = MutableStateFlow(UiState())
    /**
     * Has no replay and no buffer, so emit suspends until current collectors take the effect, and
     * an effect emitted while nothing collects is lost.
     */
    private val eventsChannel = MutableSharedFlow<ScreenEffect>()

    val events: SharedFlow<ScreenEffect> = eventsChannel

    fun getUiStateFlow(): StateFlow<UiState> = uiState

    /**
     * Launches its own coroutine so it can be called from onFailure blocks, which are not
     * suspending.
     */
    private fun handleError(e: Throwable) {
        viewModelScope.launch {
            uiState.emit(uiState.value.copy(requestInProgress = false))
            eventsChannel.emit(ScreenEffect.ShowError)
            ErrorLogger.log(e)
        }
    }

    fun onGoogleLoginClicked() {
        viewModelScope.launch {
            analytics.trackGoogleLoginClick()
            eventsChannel.emit(ScreenEffect.GoogleLogin)
        }
    }

    fun onEmailLoginChecked() {
        viewModelScope.launch {
            uiState.emit(uiState.value.copy(requestInProgress = true))
            runCatching { loggedInWithEmailUseCase() }
                .onFailure { handleError(it); return@launch }
            // Copies from uiState.value again, so other fields changed during the request are
            // kept.
            uiState.emit(uiState.value.copy(requestInProgress = false))
            analytics.trackEmailLogin()
            eventsFlow.emit(ScreenState.Loading(true))
        }
    }

    fun onBackClicked() {
        viewModelScope.launch {
            analytics.trackBack()
            eventsChannel.emit(ScreenEffect.Back)
        }
    }

    fun onSkipClicked() {
        viewModelScope.launch {
            analytics.trackSkip()
            eventsFlow.emit(ScreenState.Loading(true))
        }
    }

    fun onTokenReceived(token: String) {
        viewModelScope.launch {
            uiState.emit(uiState.value.copy(requestInProgress = true))
            runCatching { loginGoogleUseCase(token) }
                .onFailure { handleError(it); return@launch }
            uiState.emit(uiState.value.copy(requestInProgress = false))
            analytics.trackSkip()
            eventsFlow.emit(ScreenState.Loading(true))
        }
    }

    fun onLoginSuccess() {
        viewModelScope.launch {
            analytics.trackLoginSuccess()
            eventsFlow.emit(ScreenState.Loading(false))
            // Runs in appScope so that clearing this view model's scope does not cancel the login.
            appScope.launch(createCoroutineContext()) {
                anonymousLoginUseCase()
            }
        }
    }

    fun onCloseClicked() {
        viewModelScope.launch {
            eventsFlow.emit(ScreenState.Close)
        }
    }

}
