/*
 * Transformation that passes the pricing page state to its reset() method and returns the result.
 */
package com.cyrirel.words.group_lessons_presentation.schedule

import pricing.PricingPageState

internal object ClearErrorFlag : (PricingPageState) -> PricingPageState {
    override fun invoke(pricingPage: PricingPageState): PricingPageState {
        return pricingPage.reset()
    }
}
