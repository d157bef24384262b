package com.cyrirel.panda.sdk.ui

import uo.c_2

/**
 * Nothing checks pricingPhases here, so the list may arrive empty.
 */
data class SubscriptionDetails(
    @c_2("productId") val productId: String,
    @c_2("type") val type: String,
    @c_2("pricingPhases") val pricingPhases: List<PricingPhase>
) : ProductDetails
