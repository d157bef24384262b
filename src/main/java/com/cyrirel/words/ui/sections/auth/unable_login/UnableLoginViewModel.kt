/*
 * Runs a token sign-in for a login-recovery screen and reports it through two streams. A login
 * call sets the loading flag in the state, runs the login use case, sends a one-off success or
 * failure event, and then clears the flag. State is a StateFlow shown to callers as a read-only
 * Flow, while events go through a channel so each one reaches a single collector. The click
 * methods only record analytics.
 */
package com.cyrirel.words.ui.sections.auth.unable_login

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import domain.GoogleLoginUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class UnableLoginViewModel(
    private val analytics: AnalyticsTracker2,
    private val loginGoogleUseCase: GoogleLoginUseCase,
) : BaseViewModel() {

    private val mutableState = MutableStateFlow(UnableLoginState(false))
    val state: Flow<UnableLoginState> = mutableState

    /**
     * Buffered: a success or failure event emitted while nothing collects `events` is kept until
     * the next collector receives it.
     */
    private val mutableEvents = Channel<UnableLoginEvent>(Channel.BUFFERED)
    val events: Flow<UnableLoginEvent> = mutableEvents.receiveAsFlow()

    fun loginWithToken(token: String) {
        viewModelScope.launch {
            mutableState.emit(mutableState.value.copy(isLoading = true))
            val result = runCatching { loginGoogleUseCase.login(token) }
            if (result.isSuccess) {
                mutableEvents.send(UnableLoginEvent.UnableLoginEventSuccess)
            }
            // exceptionOrNull() is non-null exactly when isSuccess is false, so each call sends
            // exactly one event.
            if (result.exceptionOrNull() != null) {
                mutableEvents.send(UnableLoginEvent.UnableLoginEventFailure)
            }
            // This copies the value current at this point, so any other fields set while the login
            // ran are kept.
            mutableState.emit(mutableState.value.copy(isLoading = false))
        }
    }

    fun onGoogleLoginClick() {
        analytics.googleLoginClicked()
    }

    fun onHelpClick() {
        analytics.helpClicked()
    }
}
