/*
 * Holds a subscription product's id, type and pricing phases, which Gson fills from the JSON keys
 * named in SerializedName.
 */
package com.cyrirel.panda.sdk.ui

import com.google.gson.annotations.SerializedName

data class SubscriptionDetails(
    @SerializedName("productId") val productId: String,
    @SerializedName("type") val type: String,
    @SerializedName("pricingPhases") val pricingPhases: List<PricingPhase>
) : ProductDetails
