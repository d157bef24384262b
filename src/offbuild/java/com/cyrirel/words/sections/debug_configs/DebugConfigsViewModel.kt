/*
 * Backs a debug screen by keeping one observable state that is rebuilt from billing, ads-override,
 * debug-config, premium and auth sources on every reload. Events passed to sendEvent go through a
 * shared flow that init hands to an EffectsSink. Setting-changing actions such as applyDebugConfig
 * and the override methods write their value first and then call reloadState, so the screen shows
 * what the sources report afterwards.
 */
package com.cyrirel.words.sections.debug_configs

import androidx.lifecycle.viewModelScope
import ac.RxBilling
import c4.LoggedInWithEmailUseCase
import g3.AppSchedulers
import h3.AdsConfigUseCase
import ia.UkrainianPremiumDataSource
import ia.UkrainianPremiumUseCase
import k4.BaseViewModel
import k7.TrackAllIterableEventsUseCase
import ko.Logger
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import m3.DebugConfigsDataSource
import r1.AuthRepository
import t3.RemoteConfigRepository
import x3.UserRepository

class DebugConfigsViewModel(
    private val debugConfigsDataSource: DebugConfigsDataSource,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val rxBilling: RxBilling,
    private val trackAllIterableEventsUseCase: TrackAllIterableEventsUseCase,
    private val userRepository: UserRepository,
    private val ukrainianPremiumDataSource: UkrainianPremiumDataSource,
    private val ukrainianPremiumUseCase: UkrainianPremiumUseCase,
    private val adsConfigUseCase: AdsConfigUseCase,
    private val loggedInWithEmailUseCase: LoggedInWithEmailUseCase,
    private val authRepository: AuthRepository
) : BaseViewModel() {
    /**
     * Stays Empty until the first reload emits a Loaded value.
     */
    private val mutableState = MutableStateFlow<DebugConfigsState>(DebugConfigsState.Empty)
    val state: StateFlow<DebugConfigsState> = mutableState

    /**
     * A default Channel is a rendezvous channel, so a send suspends until the flow's collector
     * takes the item; consumeAsFlow allows only one collection.
     */
    private val eventChannel = Channel<ConfigChange>()
    val eventsFlow: Flow<ConfigChange> = eventChannel.consumeAsFlow()

    /**
     * Has no replay or buffer, so an event emitted while nothing is collecting is dropped, and
     * emit waits for the collector otherwise.
     */
    private val effects = MutableSharedFlow<DebugConfigsEvent>()

    /**
     * Null while the state is Empty, so copy-based updates below do nothing before the first load.
     */
    private val currentState: DebugConfigsState.Loaded?
        get() = mutableState.value as? DebugConfigsState.Loaded

    init {
        reloadState()
        viewModelScope.launch {
            effects
                .collect(EffectsSink(this@DebugConfigsViewModel, this@launch))
        }
    }

    private fun applyDebugConfig(pos: Int) {
        debugConfigsDataSource.applyConfig(pos)
        reloadState()
    }

    /**
     * Each call starts its own coroutine; overlapping reloads can finish in any order, and the
     * last emit wins.
     */
    private fun reloadState() {
        viewModelScope.launch {
            // Purchases are loaded together with the time the query took; a failure leaves them null.
            val purchasesResult = runCatching {
                val timestamp = System.currentTimeMillis()
                val subs = rxBilling.queryPurchases("inapp")
                    .subscribeOn(AppSchedulers.io())
                    .await()

                // Wall-clock milliseconds for the query, e.g. a start at 1000 and a finish at 1250
                // give 250.
                val took = System.currentTimeMillis() - timestamp
                TimedConfigs(subs, took)
            }.getOrNull()

            // These three start only after the purchases query has returned, then run concurrently
            // with each other.
            val ukrainianPremiumAsync = async { ukrainianPremiumUseCase() }
            val loggedInWithEmailAsync = async { loggedInWithEmailUseCase() }
            val authorizedAsync = async { authRepository.isAuthorized() }

            // Copying keeps fields not listed here, such as loading and flags, from the current
            // Loaded state; without one, a fresh Loaded is built with defaults.
            val updateState = currentState?.copy(
                configs = emptyList(),
                prices = adsConfigUseCase.isOverrideEnabled(),
                offers = adsConfigUseCase.isUserOverrideEnabled(),
                purchases = purchasesResult,
                removeAds = debugConfigsDataSource.getAppliedConfig(),
                enableAds = ukrainianPremiumAsync.await(),
                trackEvents = authorizedAsync.await()
            ) ?: DebugConfigsState.Loaded(
                configs = emptyList(),
                prices = adsConfigUseCase.isOverrideEnabled(),
                offers = adsConfigUseCase.isUserOverrideEnabled(),
                purchases = purchasesResult,
                removeAds = debugConfigsDataSource.getAppliedConfig(),
                enableAds = ukrainianPremiumAsync.await(),
                trackEvents = authorizedAsync.await()
            )

            val flags = updateState.flags

            // pushFlagEnabled is the inverse of the email login check: a logged-in result of true
            // gives false.
            mutableState.emit(
                updateState.copy(
                    flags = flags.copy(
                        pushFlagEnabled = !loggedInWithEmailAsync.await()
                    )
                )
            )
        }
    }

    /**
     * The loading flag is set and cleared only when a Loaded state exists; both outcomes clear it.
     */
    private fun refreshToken() = viewModelScope.launch {
        currentState?.let { mutableState.emit(it.copy(loading = true)) }
        userRepository.refreshAuthToken()
            .onSuccess {
                currentState?.let { mutableState.emit(it.copy(loading = false)) }
            }
            .onFailure { error ->
                currentState?.let { mutableState.emit(it.copy(loading = false)) }
                Logger.e("Refresh Token Failure: ${error.message}")
            }
    }


    /**
     * Runs without updating state, so the screen gets no signal when tracking finishes.
     */
    private fun trackEvents() {
        viewModelScope.launch {
            trackAllIterableEventsUseCase.execute()
        }
    }

    private fun handleConfig(configChange: Pair<String, String>) {}

    private fun applyAdsOverride(enable: Boolean) {
        viewModelScope.launch {
            // The reload runs in the same coroutine after the write returns, so it reads the new
            // value.
            adsConfigUseCase.setOverride(enable)
            reloadState()
        }
    }

    private fun applyUserOverride(enable: Boolean) {
        viewModelScope.launch {
            // Same order as applyAdsOverride: write the user override, then rebuild the state.
            adsConfigUseCase.setUserOverride(enable)
            reloadState()
        }
    }

    private suspend fun DebugConfigsState?.emitStateIfPresent(): Unit? =
        this?.let { mutableState.emit(it) }

    /**
     * Launching lets non-suspending callers send, since emit suspends until the collector receives
     * the event.
     */
    fun sendEvent(event: DebugConfigsEvent) {
        viewModelScope.launch { effects.emit(event) }
    }

}
