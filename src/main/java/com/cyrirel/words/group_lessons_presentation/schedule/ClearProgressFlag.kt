/*
 * Transformation that returns whatever reset() yields for the given pricing page state.
 */
package com.cyrirel.words.group_lessons_presentation.schedule

import pricing.PricingPageState

internal object ClearProgressFlag : (PricingPageState) -> PricingPageState {
    override fun invoke(pricingPage: PricingPageState): PricingPageState {
        return pricingPage.reset()
    }
}
