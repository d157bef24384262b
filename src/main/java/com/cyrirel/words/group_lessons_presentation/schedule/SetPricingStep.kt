/*
 * Builds a transformation that copies the pricing page state and moves its step to Pricing.
 */
package com.cyrirel.words.group_lessons_presentation.schedule

import pricing.PricingPageState
import pricing.PricingStep

@Suppress("FunctionName")
internal fun SetPricingStep(): (PricingPageState) -> PricingPageState {
    return {
        it.copy(
            step = PricingStep.Pricing
        )
    }
}
