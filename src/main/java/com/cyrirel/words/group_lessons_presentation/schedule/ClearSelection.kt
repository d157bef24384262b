/*
 * Maps a pricing page state to the value its reset() method returns.
 */
package com.cyrirel.words.group_lessons_presentation.schedule

import pricing.PricingPageState

internal object ClearSelection : (PricingPageState) -> PricingPageState {
    override fun invoke(pricingPage: PricingPageState): PricingPageState {
        return pricingPage.reset()
    }
}
