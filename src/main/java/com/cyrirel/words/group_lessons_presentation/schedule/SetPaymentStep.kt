/*
 * Builds a new transformation that copies the pricing page state with its step set to Payment.
 */
package com.cyrirel.words.group_lessons_presentation.schedule

import pricing.PricingPageState
import pricing.PricingStep

@Suppress("FunctionName")
internal fun SetPaymentStep(): (PricingPageState) -> PricingPageState {
    return {
        it.copy(step = PricingStep.Payment)
    }
}
