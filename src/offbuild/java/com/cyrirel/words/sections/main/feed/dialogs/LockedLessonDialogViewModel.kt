/*
 * Turns UI actions into state and one-shot effects for a locked-lesson dialog. send pushes each
 * ScreenState into _actions, and the single collector started in init handles them one at a time,
 * so a slow Subscribe branch holds back later actions. Click and close actions only forward their
 * fields to analytics. The other actions replace or copy the LockedLessonViewState in _state, and
 * Subscribe ends by emitting Close on effects. job tracks the 5-second timer that clears
 * isSubscribed.
 */
package com.cyrirel.words.sections.main.feed.dialogs

import androidx.lifecycle.viewModelScope
import com.cyrirel.panda.sdk.Panda
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import java.util.concurrent.TimeUnit
import m9.BaseViewModel
import s8.RemoteConfigRepository
import sc.Analytics
import sc.Idle
import sc.LockedLessonViewState
import sc.ShowPaywall
import sc.Subscribed

class LockedLessonDialogViewModel(
    private val remoteConfigRepository: RemoteConfigRepository,
    private val analytics: Analytics
) : BaseViewModel() {

    /**
     * There is no replay, so a Close emitted while nothing is collecting effects is lost.
     */
    private val _effects = MutableSharedFlow<ScreenEffect>()

    private val _state = MutableStateFlow(LockedLessonViewState())
    /**
     * With no buffer, emit here suspends until the collector in init takes the value, which is why
     * send wraps it in a coroutine.
     */
    private val _actions = MutableSharedFlow<ScreenState>()

    val effects: SharedFlow<ScreenEffect>
        get() = _effects

    val state: StateFlow<LockedLessonViewState>
        get() = _state

    private var job: Job? = null

    init {
        viewModelScope.launch {
            _actions.collect {
                when (it) {
                    is ScreenState.PurchaseClick -> {
                        analytics.trackPurchaseClick(
                            productId = it.productId,
                            placement = it.placement,
                            tag = it.tag,
                            source = it.source
                        )
                    }
                    is ScreenState.RestoreClick -> {
                        analytics.trackRestoreClick(
                            productId = it.productId,
                            placement = it.placement,
                            source = it.source
                        )
                    }
                    is ScreenState.Close -> {
                        analytics.trackClose(
                            productId = it.productId,
                            placement = it.placement,
                            source = it.source
                        )
                    }
                    ScreenState.Subscribe -> {
                        // This builds a fresh state rather than a copy, so isSubscribed and
                        // showPaywall are reset while loading.
                        _state.emit(LockedLessonViewState(isLoading = true))
                        // Config and prefetch errors and anything past 4 seconds are swallowed,
                        // so loading ends and Close is emitted once the config fetch finishes.
                        try {
                            val config = remoteConfigRepository.fetchSubscriptionConfig().await()
                            Panda.prefetchSubscriptionScreenRx(id = config.subscription().productId())
                                .timeout(4, TimeUnit.SECONDS)
                                .onErrorComplete()
                                .await()
                        } catch (e: Exception) {
                            // Rethrowing cancellation lets clearing the ViewModel stop this branch
                            // instead of going on to emit Close.
                            if (e is CancellationException) throw e
                        }
                        _state.emit(LockedLessonViewState(isLoading = false))
                        _effects.emit(ScreenEffect.Close)
                    }
                    ScreenState.Dismiss -> {
                        job?.cancel()
                        job = null
                        // The timer is cancelled first so it cannot emit later, and the flag is
                        // cleared now instead of after the remaining delay.
                        _state.emit(state.value.copy(isSubscribed = false))
                    }
                    Idle -> {
                        _state.emit(LockedLessonViewState())
                    }
                    Subscribed -> {
                        job?.cancel()
                        _state.emit(LockedLessonViewState(isSubscribed = true))
                        // Here launch uses the collector coroutine's scope, so the timer runs
                        // beside later actions and is cancelled with that coroutine. A second
                        // Subscribed cancels the old timer above, which restarts the 5000 ms
                        // count.
                        job = launch {
                            delay(5000)
                            _state.emit(state.value.copy(isSubscribed = false))
                        }
                    }
                    ShowPaywall -> {
                        // This replaces the whole state, so an active isSubscribed flag is dropped
                        // even though its timer may still be running.
                        _state.emit(LockedLessonViewState(showPaywall = true))
                    }
                }
            }
        }
    }

    fun send(action: ScreenState) {
        viewModelScope.launch {
            _actions.emit(action)
        }
    }
}
