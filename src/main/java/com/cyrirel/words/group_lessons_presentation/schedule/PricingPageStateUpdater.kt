/*
 * Turns a pricing page state into a copy whose query is the held text and which is marked
 * refreshing.
 */
package com.cyrirel.words.group_lessons_presentation.schedule

import pricing.PricingPageState

internal class PricingPageStateUpdater(
    private val text: String
) : Function1<PricingPageState, PricingPageState> {
    override fun invoke(pricingPageState: PricingPageState): PricingPageState = pricingPageState.copy(
        query = text,
        isRefreshing = true
    )
}
