/*
 * Drives a linked-accounts settings screen: it turns the user's authorization into screen state,
 * reloads it whenever the user changes, and wraps Google or Facebook login in a loading flag.
 * Screen state lives in one MutableStateFlow exposed read-only through getState, while one-off
 * login failures go out through a shared flow returned by getEventsFlow. The track methods only
 * forward to the analytics object.
 */
package com.cyrirel.words.sections.settings.linked

import androidx.lifecycle.viewModelScope
import com.cyrirel.words.sections.main.ShowOnbUpsellIfNeed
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
import m9.BaseViewModel
import y8.LoginFbUseCase
import y8.LoginGoogleUseCase
import y8.SubscriptionInteractor

class LinkedAccountsViewModel(
    private val userRepository: SubscriptionInteractor,
    private val loginGoogleUseCase: LoginGoogleUseCase,
    private val loginFbUseCase: LoginFbUseCase,
    private val analytics: ScreenEvent,
    private val showOnbUpsellIfNeed: ShowOnbUpsellIfNeed

) : BaseViewModel() {

    /**
     * Starts as Initial, so a login call suspends until the first successful load has emitted a
     * Status.
     */
    private val mutableState = MutableStateFlow<LinkedAccountsState>(LinkedAccountsState.Initial)
    private val state: StateFlow<LinkedAccountsState> = mutableState

    /**
     * Has no replay or buffer, so failure events emitted while nothing collects are dropped.
     */
    private val events = MutableSharedFlow<CoursesEvent>()
    private val eventsFlow: Flow<CoursesEvent> = events.asSharedFlow()

    init {
        loadLinkedAccounts()
        // Reload linked accounts whenever the user changes
        viewModelScope.launch(Dispatchers.IO) {
            // Each user change reloads the accounts and then calls show on the upsell helper.
            userRepository.userChanges().collect {
                loadLinkedAccounts()
                showOnbUpsellIfNeed.show()
            }
        }
    }

    private fun loadLinkedAccounts() {
        viewModelScope.launch(Dispatchers.IO) {
            // Load errors are swallowed, so the previous state (possibly Initial) stays on screen.
            runCatching {
                val authorization = userRepository.authorization().await()
                LinkedAccountsState.from(authorization)
            }.onSuccess { uiState ->
                mutableState.emit(uiState)
            }
        }
    }


    fun trackScreenShown() {
        analytics.screenShown()
    }


    fun loginWithFacebook(token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val current = mutableState.filterIsInstance<LinkedAccountsState.Status>().first()
            mutableState.emit(current.copy(isLoading = true))

            // A failed login only emits an event, and the loading flag is still cleared below.
            runCatching { loginFbUseCase.login(token) }
                .onFailure {
                    events.emit(CoursesEvent.LoginFbFailed)
                }

            // The state is read again instead of reusing current, so a Status emitted meanwhile,
            // for example by a reload, keeps its data and only loses the loading flag.
            val finalStatus = mutableState
                .filterIsInstance<LinkedAccountsState.Status>().first()
            mutableState.emit(finalStatus.copy(isLoading = false))
        }

    }

    fun getEventsFlow(): Flow<CoursesEvent> {
        return eventsFlow
    }


    fun getState(): StateFlow<LinkedAccountsState> {
        return state
    }

    fun trackBackClicked() {
        analytics.backClicked()
    }

    /**
     * Follows the same steps as the Facebook login, with the Google use case and failure event.
     */
    fun loginWithGoogle(token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val current = mutableState.filterIsInstance<LinkedAccountsState.Status>().first()
            mutableState.emit(current.copy(isLoading = true))

            runCatching { loginGoogleUseCase.login(token) }
                .onFailure {
                    events.emit(CoursesEvent.LoginGoogleFailed)
                }

            val finalStatus = mutableState
                .filterIsInstance<LinkedAccountsState.Status>().first()
            mutableState.emit(finalStatus.copy(isLoading = false))
        }
    }


    fun trackUpgradeClicked() {
        analytics.upgradeClicked()
    }


}
