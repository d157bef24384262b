/*
 * Transformation that returns a copy of the pricing page state with isPricingShown set to false.
 */
package com.cyrirel.words.group_lessons_presentation.schedule

import pricing.PricingPageState

internal object ClearPricingFlags : (PricingPageState) -> PricingPageState {
    override fun invoke(pricing: PricingPageState): PricingPageState {
        return pricing.copy(isPricingShown = false)
    }
}
