/*
 * Holds the dialog's state as a read-only StateFlow and changes it only through events collected
 * by one collector, which is started in init on viewModelScope. Each event maps to a new
 * OnboardingContext: show opens the dialog, retry sets loading and starts a delayed job that
 * clears it, dismiss cancels that job and clears loading, and reset restores the defaults. The
 * handler and the ViewModel share the pending job reference, so at most one delayed reset is
 * pending at a time.
 */
package com.cyrirel.words.ui.sections.main.feed.dialogs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import notrewarded.NotRewardedEvent
import notrewarded.OnboardingContext
import notrewarded.ResetEvent
import notrewarded.RetryEvent
import notrewarded.ShowEvent

internal class NotRewardedViewModel : ViewModel() {

    private val state: MutableStateFlow<OnboardingContext> = MutableStateFlow(OnboardingContext())

    val uiState: StateFlow<OnboardingContext> = state

    private val events = MutableSharedFlow<NotRewardedEvent>()

    /**
     * The delayed reset started by a retry, kept so that dismiss or a later retry can cancel it;
     * null when dismiss has cleared it.
     */
    private var job: Job? = null

    init {
        viewModelScope.launch {
            // The handler gets viewModelScope, so a pending delayed reset is cancelled when the
            // ViewModel is cleared.
            events.collect(EventHandler(this@NotRewardedViewModel, this))
        }
    }

    private class EventHandler(
        private val model: NotRewardedViewModel,
        private val scope: CoroutineScope,
    ) : FlowCollector<NotRewardedEvent> {
        override suspend fun emit(value: NotRewardedEvent) {
            when (value) {
                ShowEvent -> {
                    // A fresh context is built rather than a copy, so earlier fields such as
                    // isLoading go back to their defaults.
                    model.state.emit(
                        OnboardingContext(
                            isDialogShown = true,
                        )
                    )
                }
                NotRewardedEvent.Dismiss -> {
                    // Cancelling first stops a pending reset from writing to state after the
                    // dismiss.
                    model.job?.cancel()
                    model.job = null
                    model.state.emit(
                        model.state.value.copy(
                            isLoading = false,
                        )
                    )
                }
                RetryEvent -> {
                    // Cancelling the previous job restarts the five-second window instead of
                    // stacking resets: a retry at 0s and another at 3s clear loading at 8s.
                    model.job?.cancel()
                    model.state.emit(
                        OnboardingContext(
                            isLoading = true
                        )
                    )
                    // The delay runs in its own coroutine, so the collector keeps handling events
                    // while it waits.
                    model.job = scope.launch { resetStateAfterDelay() }
                }

                ResetEvent -> {
                    model.state.emit(
                        OnboardingContext()
                    )
                }
                else -> {
                }
            }
        }

        // Clears the loading flag after five seconds.
        private suspend fun resetStateAfterDelay() {
            delay(5000)
            // Copying the current value changes only isLoading, so fields set during the delay
            // survive.
            model.state.emit(
                model.state.value.copy(
                    isLoading = false,
                )
            )
        }
    }

}
