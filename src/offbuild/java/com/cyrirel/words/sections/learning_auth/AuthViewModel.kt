/*
 * A view model for an authentication and subscription screen that publishes a loading flag through
 * a state flow and one-shot navigation effects through a shared flow. Each call to onEvent starts
 * its own coroutine that logs analytics, calls a use case or awaits an Rx subscription check, and
 * then emits an effect. At construction it logs the screen, counts the showing, and offers the
 * upsell each time the subscription state changes.
 */
package com.cyrirel.words.sections.learning_auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyrirel.words.sections.main.ShowOnbUpsellIfNeed
import domain.LoggedInWithEmailUseCase
import domain.LoginGoogleUseCase
import domain.SubscriptionInteractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import prefs.Preferences
import schedulers.AppSchedulers
import timber.log.Timber
import ui.ScreenState

class AuthViewModel(
    private val userRepository: SubscriptionInteractor,
    private val preferences: Preferences,
    private val analytics: Analytics,
    private val loginGoogleUseCase: LoginGoogleUseCase,
    private val loggedInWithEmailUseCase: LoggedInWithEmailUseCase,
    private val showOnbUpsellIfNeed: ShowOnbUpsellIfNeed
) : ViewModel() {

    /**
     * With no replay or buffer, emit suspends until every current collector has taken the effect,
     * and an effect emitted while nothing collects is lost.
     */
    private val _effects: MutableSharedFlow<ScreenEffect> = MutableSharedFlow()
    /**
     * Only isLoading is changed here, always through copy, so any other ScreenState fields keep
     * their values.
     */
    private val _state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())

    val effects: SharedFlow<ScreenEffect>
        get() = _effects

    val state: StateFlow<ScreenState>
        get() = _state

    init {
        analytics.logScreenOpened()
        incrementAuthScreenShownCount()

        // Re-reads the subscription state on every change signal and offers the upsell for each new value
        viewModelScope.launch(Dispatchers.Main) {
            userRepository.subscriptionStateFlow()
                .flatMapLatest { flow { emit(userRepository.currentSubscriptionState()) } }
                .catch { Timber.e(it) }
                .distinctUntilChanged()
                .collect {
                    showOnbUpsellIfNeed.show()
                }
        }
    }

    private fun incrementAuthScreenShownCount() {
        // This reads and writes back the preference, so each new view model raises it by one, for
        // example from 2 to 3.
        preferences.authScreenShownCount += 1
    }

    private suspend fun onAuthorized() {
        _state.emit(_state.value.copy(isLoading = false))
        _effects.emit(ScreenEffect.Authorized)
    }

    /**
     * The Single runs on the io scheduler and resumes on the main thread, and its result is
     * discarded. If it fails, await throws before the loading flag is cleared and Dismissed is
     * emitted, so the caller must handle that.
     */
    private suspend fun onSubscriptionChecked() {
        userRepository.getSubscriptionState()
            .subscribeOn(AppSchedulers.io())
            .observeOn(AppSchedulers.mainThread())
            .await()

        _state.emit(_state.value.copy(isLoading = false))
        _effects.emit(ScreenEffect.Dismissed)
    }

    fun onEvent(event: ScreenEvent) {
        // Each event gets its own coroutine in viewModelScope, so a second event can start while
        // an earlier one is still awaiting.
        viewModelScope.launch {
            when (event) {
                ScreenEvent.GoogleLogin -> {
                    // No loading flag is set on this path; success is logged only after the
                    // subscription check completes.
                    userRepository.getSubscriptionState()
                        .subscribeOn(AppSchedulers.io())
                        .await()
                    analytics.logLoginSuccess()
                    _effects.emit(ScreenEffect.Dismissed)
                }

                ScreenEvent.GoogleLoginRetry -> {
                    userRepository.getSubscriptionState()
                        .subscribeOn(AppSchedulers.io())
                        .await()
                    analytics.logLoginSuccess()
                    _effects.emit(ScreenEffect.Dismissed)
                }
                ScreenEvent.Skip -> {
                    analytics.logSkip()
                    _effects.emit(ScreenEffect.Skipped)
                }

                ScreenEvent.Close -> {
                    analytics.logClose()
                    _effects.emit(ScreenEffect.Closed)
                }

                ScreenEvent.Purchase -> {
                    // A failure at any step is logged and only clears the loading flag, so no
                    // effect is emitted and the screen stays open.
                    try {
                        _state.emit(_state.value.copy(isLoading = true))
                        loggedInWithEmailUseCase.execute()
                        analytics.logPurchase()
                        onSubscriptionChecked()
                    } catch (e: Exception) {
                        Timber.e(e)
                        _state.emit(_state.value.copy(isLoading = false))
                    }
                }
                ScreenEvent.Restore -> {
                    analytics.logRestore()
                    onSubscriptionChecked()
                }
                is ScreenEvent.EmailLogin -> {
                    try {
                        _state.emit(_state.value.copy(isLoading = true))
                        loginGoogleUseCase.execute(event.email)
                        analytics.logRestore()
                        onSubscriptionChecked()
                    } catch (e: Exception) {
                        Timber.e(e)
                        _state.emit(_state.value.copy(isLoading = false))
                    }
                }
            }
        }
    }
}
