/*
 * Maps one LessonEvent onto the ScheduleViewModel state, usually by passing a pricing page
 * transformation to updatePricingPageState and storing the result with set. Each branch reads
 * currentUiState again just before it writes. Only Submit starts background work: it polls the
 * credit balance and refreshes subscriptions in a coroutine launched on the caller's scope.
 */
package com.cyrirel.words.group_lessons_presentation.schedule

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pricing.LessonEvent

internal class PricingEventCollector(
    private val event: LessonEvent,
    private val model: ScheduleViewModel
) {

    /**
     * Because invoke is a CoroutineScope extension, the launch in Submit uses the caller's scope,
     * and invoke returns without waiting for that coroutine.
     */
    suspend operator fun CoroutineScope.invoke() {
        when (event) {

            LessonEvent.Refresh -> {
                // Without credits, a RefreshEvent effect is emitted and the pricing page is left
                // as it was.
                if (model.currentUiState.credits().hasCredits()) {
                    model.set(model.currentUiState.updatePricingPageState(ClearSubmitFlag))
                } else {
                    model.mutableEffects.emit(CourseEvent.RefreshEvent)
                }
            }

            LessonEvent.Book -> {
                // Unlimited credits set the loading flag, and any other balance goes through
                // ClearErrorFlag.
                if (model.currentUiState.credits().isUnlimited()) {
                    model.set(model.currentUiState.updatePricingPageState(ShowLoadingFlag))
                } else {
                    model.set(model.currentUiState.updatePricingPageState(ClearErrorFlag))
                }
            }

            LessonEvent.Dismiss -> {
                model.set(model.currentUiState.updatePricingPageState(ClearProgressFlag))
            }

            LessonEvent.Close -> model.set(
                model.currentUiState.updatePricingPageState(
                    ClearDialogFlag
                )
            )

            LessonEvent.Back -> model.set(model.currentUiState.updatePricingPageState(ClearSelection))
            LessonEvent.Next -> {
                model.set(model.currentUiState.updatePricingPageState(SetPricingStep()))
            }

            LessonEvent.Confirm -> {
                model.set(model.currentUiState.updatePricingPageState(SetPaymentStep()))
            }

            LessonEvent.Submit -> {
                model.set(model.currentUiState.updatePricingPageState(SetSuccessStep()))
                launch {
                    // Poll the balance up to 10 times, then refresh the subscriptions in every case
                    var attempts = 0
                    // The loop runs at most 10 rounds with a 400 ms pause before each, so it waits
                    // about 4 seconds plus load time.
                    while (attempts < 10) {
                        delay(400)
                        val balance = model.loadCreditBalance()
                        attempts++

                        val credits = balance.getOrNull()
                        // A loaded balance without credits is stored and ends polling, while a
                        // balance with credits keeps polling going.
                        if (credits != null && !credits.hasCredits()) {
                            model.set(model.currentUiState.withCredits(credits))
                            break
                        }

                        // A failed load sets hasError and ends polling early.
                        if (balance.isFailure) {
                            model.set(model.currentUiState.copy(hasError = true))
                            break
                        }
                    }
                    
                    val refresh = model.subscriptionsRepository.refreshSubscriptions()
                    // The profile is fetched only after a successful refresh; otherwise hasError
                    // is set and the profile stays as it was.
                    if (refresh.isSuccess) {
                        val profile = model.subscriptionsRepository.profile()
                        model.set(model.currentUiState.copy(profile = profile))
                    } else {
                        model.set(model.currentUiState.copy(hasError = true))
                    }
                }
            }

            LessonEvent.Cancel -> {
                model.set(model.currentUiState.updatePricingPageState(ClearPricingFlags))
            }

        }
    }

}
