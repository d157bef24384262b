/*
 * Runs a Google token login and forwards screen analytics. Loading lives in a StateFlow while
 * login outcomes go out once through a SharedFlow of effects, so the UI collects both; each login
 * sets loading on, emits one effect, then turns loading off.
 */
package com.cyrirel.words.sections.auth.unable_login

import androidx.lifecycle.viewModelScope
import com.cyrirel.words.auth.presentation.AuthProviderVm
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import m9.BaseViewModel
import s6.AnalyticsTracker
import y8.LoginGoogleUseCase

@Deprecated("Delete after full redesign")
class UnableLoginViewModelOld(
    private val analytics: AnalyticsTracker,
    private val loginGoogleUseCase: LoginGoogleUseCase
) :
    BaseViewModel() {

    private val _uiState = MutableStateFlow(LoadingState(false))
    val uiState: StateFlow<LoadingState> = _uiState

    /**
     * With no replay or buffer, an effect emitted while nothing collects is dropped, and with
     * collectors present emit waits until each has received it.
     */
    private val _events = MutableSharedFlow<UnableLoginEffect>()
    val events: SharedFlow<UnableLoginEffect> = _events

    /**
     * Any exception from the login becomes ShowErrorDialog; loading is cleared after the effect on
     * both paths.
     */
    fun loginWithToken(token: String) {
        viewModelScope.launch {
            _uiState.emit(_uiState.value.withLoading(true))

            kotlin.runCatching {
                loginGoogleUseCase.login(token)
            }.onSuccess {
                _events.emit(UnableLoginEffect.GoogleLoggedIn)
            }.onFailure {
                _events.emit(UnableLoginEffect.ShowErrorDialog)
            }

            // Runs after either branch, so loading clears only once the effect emit has returned.
            _uiState.emit(_uiState.value.withLoading(false))
        }
    }

    fun trackScreenView() {
        analytics.trackScreenView()
    }


    fun trackAuthProvider(vm: AuthProviderVm) {
        analytics.trackAuthProvider(vm)
    }


}
