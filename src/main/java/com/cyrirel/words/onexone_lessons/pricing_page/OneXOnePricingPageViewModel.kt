/*
 * Backs a pricing screen. On creation it requests an authorized pricing URL and publishes it, or
 * an error flag, through the state flow. UI events passed to onEvent go through a shared flow to
 * an inner collector. The collector turns each event into a copied state or a one-shot action on
 * the actions flow. After a successful payment it polls credits until the purchase is no longer
 * pending, then reloads subscriptions.
 */
package com.cyrirel.words.onexone_lessons.pricing_page

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

import subscriptions.SubscriptionsRepository

import credits.CreditsRepository

import authorization.AuthorizationRepository

import tracking.Analytics

import pricing.PricingAction
import pricing.PricingDestination
import pricing.PricingEvent
import pricing.PricingState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OneXOnePricingPageViewModel(
    private val creditsRepository: CreditsRepository,
    private val subscriptionsRepository: SubscriptionsRepository,
    private val authorizationRepository: AuthorizationRepository,
    private val analytics: Analytics
) : ViewModel() {

    private val stateHolder = MutableStateFlow(PricingState())
    val state: StateFlow<PricingState> = stateHolder.asStateFlow()

    /**
     * Every update copies this latest value, so each change keeps the fields set by earlier
     * updates.
     */
    private val currentState: PricingState
        get() = stateHolder.value

    /**
     * Has no replay and no buffer, so an action emitted while nothing collects actions is dropped,
     * and emit waits until every current subscriber takes it.
     */
    private val actionChannel = MutableSharedFlow<PricingAction>()
    val actions: SharedFlow<PricingAction> = actionChannel.asSharedFlow()

    /**
     * Events emitted while the init collector is not subscribed are lost, since this flow keeps no
     * replay.
     */
    private val eventChannel = MutableSharedFlow<PricingEvent>()


    init {

        viewModelScope.launch {
            authorizationRepository
                .authorizedUrl("/tutoring/pricing?web_view=true&utm_source=mobileapp")
                .onSuccess { url ->
                    emitState(currentState.copy(url = url, isReady = true))
                }
                .onFailure {
                    // On failure only hasError is set; url and isReady keep their previous values.
                    emitState(currentState.copy(hasError = true))
                }

        }

        viewModelScope.launch {
            // The collecting coroutine's scope is handed over so that polling can run as a child
            // coroutine while this collector goes on handling later events.
            eventChannel.collect(ActionCollector(this@launch))
        }

    }


    private suspend fun emitState(state: PricingState) {
        stateHolder.emit(state)
    }

    fun onEvent(event: PricingEvent) {
        // Each event is emitted from its own coroutine, so callers need not suspend while the
        // collector is busy.
        viewModelScope.launch { eventChannel.emit(event) }
    }


    private inner class ActionCollector(private val scope: CoroutineScope) : FlowCollector<PricingEvent> {

        override suspend fun emit(value: PricingEvent) {
            when (value) {
                PricingEvent.CreditsClicked -> {
                    // Premium users go to credits; everyone else is sent to subscriptions first.
                    if (currentState.isPremium) {
                        actionChannel.emit(PricingAction.OpenCredits)
                    } else {
                        actionChannel.emit(PricingAction.OpenSubscriptions)
                    }
                }

                PricingEvent.CreditsRequested -> actionChannel.emit(PricingAction.OpenCredits)
                PricingEvent.Reloaded -> actionChannel.emit(PricingAction.OpenCredits)

                PricingEvent.SubscribeClicked -> {
                    // When purchase is allowed, no action is emitted here; only tracking and the
                    // loading flag change.
                    if (currentState.canPurchase) {
                        analytics.trackPurchaseStart()
                        emitState(currentState.copy(isLoading = true))
                    } else {
                        actionChannel.emit(PricingAction.OpenCredits)
                    }
                }

                PricingEvent.CloseClicked -> actionChannel.emit(PricingAction.Dismiss)

                PricingEvent.LoadingFinished -> emitState(currentState.copy(isLoading = false))
                PricingEvent.PaymentOpened -> emitState(currentState.copy(destination = PricingDestination.Payment))
                PricingEvent.PricingOpened -> emitState(currentState.copy(destination = PricingDestination.Pricing))
                PricingEvent.SuccessPaymentOpened -> {

                    emitState(currentState.copy(destination = PricingDestination.SuccessPayment))
                    // Launched separately so the polling loop does not block the collector's
                    // handling of further events.
                    scope.launch {
                        emitState(currentState.copy(isPolling = true))
                        // Poll the credits until the purchase is no longer pending, the request fails or the attempts run out
                        var attempts = MAX_POLL_ATTEMPTS
                        var stopped = false
                        // A successful fetch whose status is null or still pending uses up one
                        // attempt and polls again. At 10 attempts with 400 ms delays, polling ends
                        // after about 4 s plus fetch time at most.
                        while (!stopped && attempts > 0) {
                            delay(400)
                            val result = creditsRepository.fetchCredits()
                            result.getOrNull()?.status
                                ?.let {
                                    if (!it.isPending) {
                                        stopped = true
                                        emitState(currentState.copy(isPolling = false))
                                    }
                                }
                            // A failed fetch ends polling and raises the error flag, but
                            // subscriptions are still reloaded below.
                            if (result.isFailure) {
                                stopped = true
                                emitState(currentState.copy(isPolling = false, hasError = true))
                            }
                            attempts--
                        }
                        subscriptionsRepository
                            .loadSubscriptions()
                            .onFailure {
                                emitState(currentState.copy(hasError = true))
                            }
                        // Clears isPolling on every exit path, including when attempts run out
                        // while the purchase is still pending.
                        emitState(currentState.copy(isPolling = false))
                    }
                }

                PricingEvent.ErrorDismissed -> {
                    emitState(currentState.copy(hasError = false))
                }
            }
        }
    }

    companion object {
        /**
         * Caps credit polls after a successful payment; each poll waits 400 ms first.
         */
        private const val MAX_POLL_ATTEMPTS = 10
    }
}
