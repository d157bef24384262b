/*
 * Transformation that returns a copy of the pricing page state with isLoading set to false.
 */
package com.cyrirel.words.group_lessons_presentation.schedule

import pricing.PricingPageState

internal object ClearDialogFlag : (PricingPageState) -> PricingPageState {
    override fun invoke(pricingPage: PricingPageState): PricingPageState {
        return pricingPage.copy(isLoading = false)
    }
}
