/*
 * Backs a settings screen: events passed to onEvent go through a shared flow to one collector
 * started in init, which turns each into analytics calls, use-case calls, toggle updates or
 * one-shot signals for the screen. A second startup coroutine builds the screen state from several
 * repositories in parallel, then starts collectors that keep the toggles and premium flag in step
 * with the user repository. All screen state lives in uiState, and apart from the initial load
 * every change applies only while it holds a CourseFeedState, so changes made before loading
 * finishes, or after it fails, are dropped.
 */
package com.cyrirel.words.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import c4.SubscriptionsRepository
import d4.UserRepository
import e4.DropDataUseCase
import ka.CourseFlow
import ka.RemoteConfigRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lc.ProfileLogoutUseCase
import o1.LoadResult
import p1.AuthorizationRepository
import q1.LoginGoogleUseCase
import tc.FeedbackData
import va.SettingsAnalytics
import va.SettingsEvent
import w3.DeviceManager

/**
 * All collaborators are injected; the class holds no state beyond the three flows below.
 */
class SettingsViewModel(
    private val userRepository: UserRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val authorizationRepository: AuthorizationRepository,
    private val subscriptionsRepository: SubscriptionsRepository,
    private val settingsAnalytics: SettingsAnalytics,
    private val profileLogoutUseCase: ProfileLogoutUseCase,
    private val dropDataUseCase: DropDataUseCase,
    private val loginGoogleUseCase: LoginGoogleUseCase,
    private val deviceManager: DeviceManager,
    private val getFeedbackData: FeedbackData
) : ViewModel() {

    /**
     * Starts at ProfileState.default and becomes a CourseFeedState only when loadState succeeds.
     */
    private val uiState = MutableStateFlow<ProfileState>(ProfileState.default)

    val uiStateFlow = uiState.asStateFlow()

    /**
     * Carries one-shot navigation and restart requests; with no replay, a signal emitted while the
     * screen is not collecting is lost.
     */
    private val signals = MutableSharedFlow<Any>()
    val signalFlow = signals.asSharedFlow()

    /**
     * Has no replay or buffer, so an event emitted before the init collector subscribes is
     * dropped, and emitters suspend until the collector takes the event.
     */
    internal val _events = MutableSharedFlow<SettingsEvent>()

    init {
        viewModelScope.launch {
            // Events are handled one at a time, so a slow use case here delays every later event.
            _events.collect {
                when (it) {
                    SettingsEvent.Restart -> signals.emit(SettingsSignal.Restart)

                    SettingsEvent.ChangePausesClick -> settingsAnalytics.onPauseClick()

                    SettingsEvent.BecomePremium -> settingsAnalytics.onBecomePro()
                    SettingsEvent.DevBackendChanged -> settingsAnalytics.onResetClicked()

                    // Restarts only when dropping the data reports success; a false result leaves
                    // the screen as it is.
                    SettingsEvent.ResetData -> {
                        settingsAnalytics.onResetClicked()
                        if (dropDataUseCase()) {
                            signals.emit(SettingsSignal.Restart)
                        }
                    }

                    // Drops data like ResetData but ignores the result and sends no restart
                    // signal.
                    SettingsEvent.Seed -> {
                        settingsAnalytics.onSeedClicked()
                        dropDataUseCase()
                    }

                    SettingsEvent.Login -> loginGoogleUseCase()
                    // The analytics call runs before the logout use case is invoked.
                    SettingsEvent.Logout -> {
                        settingsAnalytics.onLogoutSuccess()
                        profileLogoutUseCase()
                    }

                    // Sends a restart without touching any data.
                    SettingsEvent.ResetDataSuccess -> signals.emit(SettingsSignal.Restart)

                    SettingsEvent.OpenPrivacyPolicy -> signals.emit(SettingsSignal.PrivacyPolicy)
                    SettingsEvent.OpenTermsOfUse -> signals.emit(SettingsSignal.TermsOfUse)
                    SettingsEvent.OpenSupport -> signals.emit(SettingsSignal.SupportEmail)

                    is SettingsEvent.Toggle1 -> setFirstToggle(it.checked)
                    is SettingsEvent.Toggle2 -> setSecondToggle(it.checked)
                    is SettingsEvent.Toggle3 -> setThirdToggle(it.checked)
                    is SettingsEvent.Toggle4 -> setFourthToggle(it.checked)
                    is SettingsEvent.Toggle5 -> setFifthToggle(it.checked)

                    else -> Unit
                }
            }
        }

        viewModelScope.launch {
            try {
                loadState()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // loadState failed; uiState stays at its default.
            }
            // The collectors start after loadState has finished, so their updates apply to the
            // loaded state. Their updates are no-ops while the state is not a CourseFeedState.
            startCollectors()
        }
    }

    // Loads the initial settings state, fetching its parts in parallel.
    private suspend fun loadState() {
        // If any child fails, coroutineScope cancels the other fetches and rethrows, which the
        // catch in init absorbs.
        coroutineScope {
            val fetchResult = async {
                userRepository.getUser()
            }

            val isPremium = async {
                subscriptionsRepository.isProMonthlyActive()
            }

            val isEnabled = async {
                subscriptionsRepository.isPremium()
            }

            val settingsFetch = async {
                remoteConfigRepository.getSettings()
            }

            val fetchStatus = async {
                subscriptionsRepository.getSubscriptionStatus()
            }

            // These two calls run on this coroutine while the async fetches proceed.
            val authRes = authorizationRepository.getAuthState()
            val configRes = remoteConfigRepository.getCourseFlow()

            val isPremiumRes = isPremium.await()
            val fetchRes = fetchResult.await()
            val isEnabledRes = isEnabled.await()
            val settingsFetchRes = settingsFetch.await()
            val fetchStatusRes = fetchStatus.await()

            // allowDailyReminders is true only when the auth state's kinds include
            // LoadResult.Refreshed.
            val needsResetData = authRes.kinds.contains(LoadResult.Refreshed)
            val isDummyAccount = deviceManager.isTablet()
            // Used as an expression, this when must be exhaustive, so it covers every CourseFlow
            // value: Active gives ShowError and Inactive gives CourseEventRequest.
            val course1Result = when (configRes) {
                CourseFlow.Active -> CourseEventGroup.ShowError
                CourseFlow.Inactive -> CourseEventGroup.CourseEventRequest
            }

            // Replaces the whole state; the !! turns a null settings result into an exception,
            // which leaves uiState at its default. The four toggle fields start false until the
            // user collector fills them.
            uiState.emit(
                ProfileState.CourseFeedState(
                    isPremium = isPremiumRes,
                    isSoundEnabled = isEnabledRes,
                    settingsState = settingsFetchRes!!,
                    canLogout = false,
                    logoutEvent = fetchStatusRes,
                    dailyReminders = false,
                    allowDailyReminders = needsResetData,
                    isDarkModeEnabled = false,
                    restartRequired = false,
                    resetRequired = false,
                    resetDataResult = fetchRes,
                    isDummyAccount = isDummyAccount,
                    events = course1Result
                )
            )
        }
    }

    /**
     * Launches two independent coroutines that run for the ViewModel's lifetime.
     */
    private fun startCollectors() {
        viewModelScope.launch {
            ko.i_2.r(userRepository.observeUser(), 1)
                .map { it.settings }
                .collect {
                    // Each setting feeds a differently named state field:
                    // isDailyNotificationEnabled to isDarkModeEnabled, isSoundEnabled to
                    // restartRequired, isNotificationEnabled to dailyReminders, isPauseAllowed to
                    // resetRequired, needsRestart to canLogout.
                    setFirstToggle(it.isDailyNotificationEnabled)
                    setSecondToggle(it.isSoundEnabled)
                    setThirdToggle(it.isNotificationEnabled)
                    setFourthToggle(it.isPauseAllowed)
                    setFifthToggle(it.needsRestart)
                }
        }

        viewModelScope.launch {
            userRepository.observePremium()
                .collect {
                    // Overrides the isPremium value that loadState took from isProMonthlyActive.
                    when (val state = uiState.value) {
                        is ProfileState.CourseFeedState -> uiState.emit(
                            state.copy(
                                isPremium = it
                            )
                        )

                        else -> Unit
                    }
                }
        }
    }

    /**
     * update retries its lambda until the compare-and-set succeeds; any state that is not a
     * CourseFeedState is returned unchanged.
     */
    private fun setFirstToggle(state: Boolean) {
        uiState.update { state1 ->
            when (state1) {
                is ProfileState.CourseFeedState -> state1.copy(isDarkModeEnabled = state)
                else -> state1
            }
        }
    }

    /**
     * Same pattern as setFirstToggle, writing restartRequired.
     */
    private fun setSecondToggle(state: Boolean) {
        uiState.update { state1 ->
            when (state1) {
                is ProfileState.CourseFeedState -> state1.copy(restartRequired = state)
                else -> state1
            }
        }
    }

    /**
     * Same pattern, writing dailyReminders.
     */
    private fun setThirdToggle(state: Boolean) {
        uiState.update { state1 ->
            when (state1) {
                is ProfileState.CourseFeedState -> state1.copy(dailyReminders = state)
                else -> state1
            }
        }
    }

    /**
     * Same pattern, writing resetRequired.
     */
    private fun setFourthToggle(state: Boolean) {
        uiState.update { state1 ->
            when (state1) {
                is ProfileState.CourseFeedState -> state1.copy(resetRequired = state)
                else -> state1
            }
        }
    }

    /**
     * Same pattern, writing canLogout.
     */
    private fun setFifthToggle(state: Boolean) {
        uiState.update { state1 ->
            when (state1) {
                is ProfileState.CourseFeedState -> state1.copy(canLogout = state)
                else -> state1
            }
        }
    }

    /**
     * Launches a coroutine so callers need not suspend while the event waits for the collector.
     */
    fun onEvent(event: SettingsEvent) {
        viewModelScope.launch {
            _events.emit(event)
        }
    }

    companion object
}
