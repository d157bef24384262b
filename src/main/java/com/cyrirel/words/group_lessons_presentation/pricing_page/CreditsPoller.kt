package com.cyrirel.words.group_lessons_presentation.pricing_page

import kotlinx.coroutines.delay

internal class CreditsPoller(
    private val model: PricingPageViewModel
) {

    suspend fun run() {
        model.emitState(model.currentState.copy(isSubscriptionPending = true))
        // Polls the credits up to 10 times, 400 ms apart, until a non-empty balance or an error arrives
        for (i in 0 until 10) {
            // The wait comes before each fetch: the first check is at 400 ms, and waiting totals
            // at most 10 × 400 ms = 4 s.
            delay(400)
            val credits = model.creditsRepository.fetchCredits()
            val balance = credits.getOrNull()?.balance()
            if (balance?.isEmpty() == false) {
                model.emitState(model.currentState.copy(isSubscriptionPending = false))
                break
            }
            if (credits.isFailure) {
                model.emitState(model.currentState.copy(isSubscriptionPending = false, hasError = true))
                break
            }
        }
        // Runs however the loop ended; a failure sets the error, otherwise a still-pending state is cleared.
        val subscriptions = model.subscriptionsRepository.fetchSubscriptions()
        if (subscriptions.isFailure) {
            model.emitState(model.currentState.copy(isSubscriptionPending = false, hasError = true))
        } else if (model.currentState.isSubscriptionPending) {
            model.emitState(model.currentState.copy(isSubscriptionPending = false))
        }
    }
}
