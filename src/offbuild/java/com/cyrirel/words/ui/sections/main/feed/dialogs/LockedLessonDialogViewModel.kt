/*
 * Runs the state of a locked-lesson dialog as a single queue of UI events. onEvent pushes each
 * event into actions, and one collector started in init handles them one at a time, updating
 * state, sending one-shot effects on events, or forwarding to analytics. A show-intro event
 * suspends that collector until the config load and screen prefetch end, so later events wait.
 * Only the StartLoading timer runs beside the collector, in job.
 */
package com.cyrirel.words.ui.sections.main.feed.dialogs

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
import p8.BaseViewModel
import s7.RemoteConfigRepository
import java.util.concurrent.TimeUnit
import w9.AnalyticsTracker
import w9.AnalyticsTracker2
import w9.AuthEvent
import w9.Effect
import w9.Failed
import w9.ResetState
import w9.StartLoading

class LockedLessonDialogViewModel(
    private val remoteConfigRepository: RemoteConfigRepository,
    private val analytics: AnalyticsTracker
) : BaseViewModel() {

    /**
     * Has no replay, so a dismiss effect sent while nothing collects events is dropped.
     */
    private val _events = MutableSharedFlow<Effect>()
    val events: SharedFlow<Effect> = _events

    private val _state = MutableStateFlow<AnalyticsTracker2>(AnalyticsTracker2())
    val state: StateFlow<AnalyticsTracker2> = _state

    private val actions = MutableSharedFlow<AuthEvent>()

    private var job: Job? = null

    init {
        viewModelScope.launch {

            actions.collect {
                when (it) {
                    AuthEvent.UnlockEffectShowIntro -> {
                        _state.emit(AnalyticsTracker2(isIntroLoading = true))
                        // A failed config fetch is swallowed like a failed prefetch.
                        try {
                            val config = remoteConfigRepository.loadConfig().await()
                            // Prefetch the subscription screen, giving up silently after 4 seconds
                            Panda.prefetchSubscriptionScreenRx(screenId = config.subscription().screenId())
                                .timeout(4, TimeUnit.SECONDS)
                                .onErrorComplete()
                                .await()
                        } catch (e: Exception) {
                            // Rethrowing cancellation lets clearing the view model stop the
                            // collector instead of going on to reset state and dismiss.
                            if (e is CancellationException) throw e
                        }

                        // Reached on success and on any swallowed failure, so the dialog is always
                        // reset and then dismissed.
                        _state.emit(AnalyticsTracker2())
                        _events.emit(Effect.UnlockEffectDismiss)
                    }

                    StartLoading -> {
                        // Restarts the timer: StartLoading at 0 s and again at 3 s clears the flag
                        // at 8 s, not 5 s.
                        job?.cancel()
                        _state.emit(AnalyticsTracker2(isLoading = true))
                        // Drop the loading flag again after 5 seconds
                        job = launch {
                            delay(5_000)
                            // copy keeps any flags set meanwhile. Failed and ResetState do not
                            // cancel this timer, so it still fires after them.
                            _state.emit(_state.value.copy(isLoading = false))
                        }
                    }

                    Failed -> {
                        _state.emit(AnalyticsTracker2(isFailed = true))
                    }

                    ResetState -> {
                        _state.emit(AnalyticsTracker2())
                    }

                    AuthEvent.UnlockEffectNavigateBack -> {
                        // Cancelling first stops a pending timer from writing state after this
                        // update.
                        job?.cancel()
                        job = null
                        _state.emit(_state.value.copy(isLoading = false))
                    }

                    is AuthEvent.Unlock -> {
                        // The unlock events only report to analytics and leave state unchanged.
                        analytics.trackUnlock(
                            it.screen,
                            it.lessonId,
                            it.source,
                            it.price
                        )
                    }

                    is AuthEvent.UnlockWithAd -> {
                        analytics.trackUnlockWithAd(
                            it.lessonId,
                            it.source,
                            it.position
                        )
                    }

                    is AuthEvent.UnlockWithStreak -> {
                        analytics.trackUnlockWithStreak(
                            it.lessonId,
                            it.source,
                            it.position
                        )
                    }

                    else -> {
                    }
                }
            }
        }
    }

    fun onEvent(event: AuthEvent) {
        // Launched so callers never suspend, because emit waits until the collector takes the
        // event.
        viewModelScope.launch {
            actions.emit(event)
        }
    }
}
