/*
 * Loads an authorized checkout URL into a Ready state, records whether the user has a
 * subscription, and turns incoming tracker events into state changes and one-off effects. Events
 * passed to sendEvent go into a shared flow that a single collector, started in init, hands one at
 * a time to EventHandler. EventHandler reads the current Ready state, copies it with new fields
 * and emits the copy, or emits effects. Most event branches do nothing when the state is not yet
 * Ready.
 */
package com.cyrirel.words.cross_linking.presentation

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import authorization.AuthorizationRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import user.UserRepository

class CrossLinkingViewModel(
    private val authorizationRepository: AuthorizationRepository,
    private val userRepository: UserRepository,
    private val analytics: CrossLinkingAnalytics,
) : ViewModel() {

    /**
     * Starts as Initial and only becomes Ready once the authorized URL has loaded.
     */
    private val mutableState = MutableStateFlow<ViewState>(ViewState.Initial())
    val uiState = mutableState.asStateFlow()

    /**
     * Has no replay, so an effect reaches only collectors subscribed at the moment it is emitted.
     */
    private val effects = MutableSharedFlow<CourseEventGroup>()
    val effectsFlow = effects.asSharedFlow()

    private val events = MutableSharedFlow<AnalyticsTracker>()

    init {
        viewModelScope.launch {
            authorizationRepository.authorizedUrl("/select-preferred-tutor/checkout?web_view=true")
                .onSuccess {
                    mutableState.emit(ViewState.Ready(it, false))
                }
                .onFailure {
                    // On failure there is no Ready state; the request effect is followed one
                    // second later by HideError(false), the same sequence Restart produces.
                    effects.emit(CourseEventGroup.CourseEventRequest)
                    delay(1000)
                    effects.emit(CourseEventGroup.HideError(false))
                }
        }

        viewModelScope.launch {
            // Events are handled one after another, so a branch that delays (Dismiss for 100 ms,
            // Restart for 1000 ms) holds back every later event until it finishes.
            events.collect(EventHandler(this@CrossLinkingViewModel))
        }

        viewModelScope.launch {
            val hasSubscription = userRepository.hasSubscription()
            // update applies withSubscription atomically to whatever state is current when the
            // check returns, since this runs alongside the URL load.
            mutableState.update { it.withSubscription(hasSubscription) }
        }
    }

    /**
     * The returned Job may stay suspended until the collector accepts the event, because the
     * events flow has no buffer.
     */
    fun sendEvent(event: AnalyticsTracker): Job = viewModelScope.launch { events.emit(event) }

    private class EventHandler(private val model: CrossLinkingViewModel) :
        FlowCollector<AnalyticsTracker> {

        override suspend fun emit(value: AnalyticsTracker) {
            handleEvent(value)
        }

        private suspend fun handleEvent(event: AnalyticsTracker) {
            when (event) {
                is AnalyticsTracker.Navigate -> {
                    val currentState = (model.uiState.value as? ViewState.Ready) ?: return
                    val uri = event.url?.let { Uri.parse(it) }
                    // A Navigate with a null url clears the stored uri rather than keeping the
                    // previous one.
                    model.mutableState.emit(currentState.copy(uri = uri))
                }

                is AnalyticsTracker.Reload, is AnalyticsTracker.PaymentStarted -> {
                    val currentState = (model.uiState.value as? ViewState.Ready) ?: return
                    // The purchase id is the last path segment of the current page
                    val purchaseUid = currentState.uri?.pathSegments?.lastOrNull() ?: ""
                    model.analytics.trackCheckoutOpened(purchaseUid)
                    model.mutableState.emit(currentState.copy(isLoading = true))
                }

                is AnalyticsTracker.EbookReaderEvent -> {
                    val currentState = (model.uiState.value as? ViewState.Ready) ?: return
                    model.mutableState.emit(currentState.copy(isLoading = false))
                }

                is AnalyticsTracker.Back -> {
                    val currentState = (model.uiState.value as? ViewState.Ready) ?: return
                    model.mutableState.emit(currentState.copy(isLoading = false))
                }

                is AnalyticsTracker.Dismiss -> {
                    val currentState =
                        (model.uiState.value as? ViewState.Ready)
                    currentState?.run {
                        if (currentState.isLoading) {
                            // Closing is tracked only when a load was in progress, pairing it with
                            // the opened call made on Reload or PaymentStarted.
                            model.analytics.trackCheckoutClosed()
                        }
                        model.mutableState.emit(currentState.copy(isLoading = false))
                    }
                    // This runs even when the state is not Ready, so HideError(false) is always
                    // emitted.
                    delay(100)
                    model.effects.emit(CourseEventGroup.HideError(false))
                }

                is AnalyticsTracker.Retry -> {
                    model.effects.emit(CourseEventGroup.HideError(true))
                }

                is AnalyticsTracker.Restart -> {
                    model.effects.emit(CourseEventGroup.CourseEventRequest)
                    delay(1000)
                    model.effects.emit(CourseEventGroup.HideError(false))
                }

                is AnalyticsTracker.Purchase -> {
                    // Runs in its own coroutine so its one-second wait does not block the event
                    // collector; the state is read after the wait, so it reflects any changes made
                    // meanwhile.
                    model.viewModelScope.launch {
                        delay(1000)
                        val currentState =
                            (model.uiState.value as? ViewState.Ready)
                        currentState?.run {
                            model.mutableState.emit(
                                currentState.copy(
                                    checkoutUrl = "/select-preferred-tutor/checkout?web_view=true",
                                    isLoading = false,
                                    webViewRequested = false,
                                )
                            )
                        }
                    }
                }

                else -> Unit
            }
        }

    }

    companion object

}
