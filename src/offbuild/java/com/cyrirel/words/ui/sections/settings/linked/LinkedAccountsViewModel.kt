/*
 * Backs a linked-accounts settings screen by turning the repository's current authorization into
 * an UnableLoginState exposed as a StateFlow, reloading it on every authorization change. Facebook
 * and Google linking share one flow: wait for a Status state, set its linking flag, run the login
 * use case, emit a one-shot failure event on error, then clear the flag. The track methods only
 * forward to analytics.
 */
package com.cyrirel.words.ui.sections.settings.linked

import androidx.lifecycle.viewModelScope
import com.cyrirel.words.ui.sections.main.OnboardingUpsellUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import p8.BaseViewModel
import z7.GoogleLoginUseCase
import z7.LoginWithFbUseCase
import z7.UserRepository

class LinkedAccountsViewModel(
    private val userRepository: UserRepository,
    private val loginGoogleUseCase: GoogleLoginUseCase,
    private val loginFbUseCase: LoginWithFbUseCase,
    private val analytics: AuthEvent,
    private val showOnbUpsellIfNeed: OnboardingUpsellUseCase
) : BaseViewModel() {

    /**
     * Stays Initial until the first authorization load succeeds.
     */
    private val mutableState = MutableStateFlow<UnableLoginState>(UnableLoginState.Initial)
    val state: StateFlow<UnableLoginState>
        get() = mutableState

    /**
     * Has no replay, so failure events emitted while nothing collects are lost.
     */
    private val eventChannel = MutableSharedFlow<LinkEvent>()

    val eventFlow: Flow<LinkEvent> = eventChannel.asSharedFlow()

    init {
        // Loads once at start; the collector below reloads the state and runs the upsell check on
        // each later authorization change.
        observeAuthorization()
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.authorizationChanges().collect {
                observeAuthorization()
                showOnbUpsellIfNeed.show()
            }
        }
    }

    private fun observeAuthorization() {
        viewModelScope.launch(Dispatchers.IO) {
            // A failed load is swallowed, so the previous state stays shown.
            runCatching {
                val authorization = userRepository.authorization().await()
                UnableLoginState.fromAuthorization(authorization)
            }.onSuccess { uiState ->
                mutableState.emit(uiState)
            }
        }
    }

    fun trackFacebookLinkStart() {
        analytics.facebookLinkStart()
    }

    fun linkFacebook(token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Suspends until the state is a Status, so linking started while still Initial waits
            // for the first successful load.
            val current = mutableState.filterIsInstance<UnableLoginState.Status>().first()
            mutableState.emit(current.copy(linking = true))
            val result = runCatching { loginFbUseCase.login(token) }
            if (result.isFailure) {
                eventChannel.emit(LinkEvent.FacebookLinkFailed)
            }
            // Re-reads instead of reusing current, so a Status reloaded during login is kept and
            // only its linking flag is reset.
            val latest = mutableState.filterIsInstance<UnableLoginState.Status>().first()
            mutableState.emit(latest.copy(linking = false))

        }
    }

    fun trackGoogleLinkStart() {
        analytics.googleLinkStart()
    }

    fun linkGoogle(token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val current = mutableState.filterIsInstance<UnableLoginState.Status>().first()
            mutableState.emit(current.copy(linking = true))
            val result = runCatching { loginGoogleUseCase.login(token) }
            if (result.isFailure) {
                eventChannel.emit(LinkEvent.GoogleLinkFailed)
            }
            // Same re-read as in linkFacebook, keeping any Status reloaded during the Google
            // login.
            val latest = mutableState.filterIsInstance<UnableLoginState.Status>().first()
            mutableState.emit(latest.copy(linking = false))
        }
    }

    fun trackLinkingDismissed() {
        analytics.linkingDismissed()
    }
}
