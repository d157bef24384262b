/*
 * Builds a transformation that copies the pricing page state with the step set to SuccessPayment.
 */
package com.cyrirel.words.group_lessons_presentation.schedule

import pricing.PricingPageState
import pricing.PricingStep

@Suppress("FunctionName")
internal fun SetSuccessStep(): (PricingPageState) -> PricingPageState {
    return {
        it.copy(step = PricingStep.SuccessPayment)
    }
}
