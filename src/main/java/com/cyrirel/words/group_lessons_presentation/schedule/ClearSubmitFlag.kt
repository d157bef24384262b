/*
 * Transformation that replaces the pricing page state with the result of its reset().
 */
package com.cyrirel.words.group_lessons_presentation.schedule

import pricing.PricingPageState

internal object ClearSubmitFlag : (PricingPageState) -> PricingPageState {
    override fun invoke(page: PricingPageState): PricingPageState {
        return page.reset()
    }
}
