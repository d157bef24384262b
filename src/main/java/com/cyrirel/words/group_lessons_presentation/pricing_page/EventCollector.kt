/*
 * Turns each LessonEvent from the view model's event flow into either a state change or a one-shot
 * effect. Each state change copies model.currentState with one or two fields changed and hands it
 * to emitState. Effects go out through model.mutableEffects. ReloadEvent also starts a
 * CreditsPoller in the supplied scope, so polling runs alongside the handling of later events.
 */
package com.cyrirel.words.group_lessons_presentation.pricing_page

import k7.CourseEventGroup
import k7.LessonEvent
import pricing.PricingStep
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class EventCollector(
    private val model: PricingPageViewModel,
    private val scope: CoroutineScope
) : FlowCollector<LessonEvent> {

    override suspend fun emit(value: LessonEvent) {
        when(value) {
            LessonEvent.ErrorRequested -> {
                // isPaid() only picks which effect is sent; the state is left unchanged in both
                // branches.
                if (model.currentState.isPaid()) {
                    model.mutableEffects.emit(CourseEventGroup.ShowError)
                } else {
                    model.mutableEffects.emit(CourseEventGroup.CourseEventRequest)
                }
            }

            LessonEvent.PurchaseRequested -> {
                // Only a state that passes isReadyToPay() becomes loading; otherwise the state
                // stays as it is and ShowError is sent.
                if (model.currentState.isReadyToPay()) {
                    model.emitState(model.currentState.copy(isLoading = true))
                } else {
                    model.mutableEffects.emit(CourseEventGroup.ShowError)
                }
            }

            LessonEvent.ReviewRequested -> {
                model.mutableEffects.emit(CourseEventGroup.ShowError)
            }

            LessonEvent.ResetRequested -> {
                // Cancels the loading flag set by PurchaseRequested without touching the step.
                model.emitState(model.currentState.copy(isLoading = false))
            }

            LessonEvent.ErrorDismissed -> {
                model.mutableEffects.emit(CourseEventGroup.ShowError)
            }

            LessonEvent.RefreshEvent -> {
                model.emitState(model.currentState.copy(step = PricingStep.Pricing))
            }

            LessonEvent.LessonRequested -> {
                model.emitState(model.currentState.copy(step = PricingStep.Payment))
            }

            // The step is set to SuccessPayment before polling starts, so the UI shows it while
            // CreditsPoller holds isSubscriptionPending.
            LessonEvent.ReloadEvent -> {
                model.emitState(model.currentState.copy(step = PricingStep.SuccessPayment))
                // Launched rather than awaited, so emit returns at once and the collector keeps
                // receiving events during the up to ten polls.
                scope.launch {
                    CreditsPoller(model).run()
                }
            }
            LessonEvent.PaymentDismissed -> {
                // Clears hasError, whether it was set by the failed authorization in init or by
                // CreditsPoller.
                model.emitState(model.currentState.copy(hasError = false))
            }
        }
    }
}
