/*
 * Drives web sign-in: UI calls start an email or Google flow, and outcomes leave through two
 * flows. Screen-local events, email start and failure, go out on the view model's own shared flow,
 * while provider selection and dismissal go to the injected AuthAction flow shared with the wider
 * auth flow. Only the email login path toggles the loading flag in the AuthState StateFlow.
 */
package com.cyrirel.words.ui.sections.onboarding.web.auth

import androidx.lifecycle.viewModelScope
import authflow.AuthAction
import authflow.AuthAnalytics
import authflow.AuthEvent
import authflow.WebAuthEvent
import base.BaseViewModel
import com.cyrirel.words.auth.presentation.AuthProviderVm
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import state.AuthState
import usecase.EmailLoginUseCase

class WebAuthViewModel(
    private val analytics: AuthAnalytics,
    private val eventsFlow: MutableSharedFlow<AuthAction>,
    private val loggedInWithEmailUseCase: EmailLoginUseCase
) : BaseViewModel() {

    private val state = MutableStateFlow(AuthState())
    /**
     * No replay or buffer: emit waits for active collectors, and an event emitted while none is
     * collecting is dropped.
     */
    private val eventsChannel = MutableSharedFlow<WebAuthEvent>()
    private val sharedEvents: SharedFlow<WebAuthEvent> = eventsChannel

    fun getStateFlow(): StateFlow<AuthState> = state
    fun getEvents(): SharedFlow<WebAuthEvent> = sharedEvents

    fun startEmailAuth() {
        viewModelScope.launch {
            analytics.providerStarted(AuthProviderVm.Email)
            eventsChannel.emit(WebAuthEvent.EmailAuthStarted)
        }
    }

    fun loginWithEmail() {
        viewModelScope.launch {
            state.emit(state.value.copy(loading = true))

            // runCatching also catches cancellation; loading is reset on both outcomes.
            runCatching {
                loggedInWithEmailUseCase()
            }.onSuccess {
                state.emit(state.value.copy(loading = false))
                // Success reaches the shared auth flow as an Email selection, not a local event.
                eventsFlow.emit(AuthAction.AuthProviderSelected(AuthProviderVm.Email))
            }.onFailure {
                state.emit(state.value.copy(loading = false))
                eventsChannel.emit(WebAuthEvent.EmailAuthFailed(it, AuthProviderVm.Email))
            }
        }
    }

    fun startGoogleAuth() {
        viewModelScope.launch {
            eventsFlow.emit(AuthAction.AuthProviderSelected(AuthProviderVm.Google))
        }
    }

    fun trackAuthProvider(authProviderVm: AuthProviderVm) {
        analytics.track(authProviderVm, AuthEvent.ProviderTapped)
    }

    fun clearEmailAuth() {
        viewModelScope.launch {
            analytics.clear()
            eventsFlow.emit(AuthAction.AuthDismissed)
        }
    }

}
