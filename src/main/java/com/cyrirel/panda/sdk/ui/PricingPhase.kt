/*
 * Describes one pricing phase that Gson fills from matching JSON keys, giving the price as a Long
 * amount, a currency code and preformatted text, plus billing period, recurrence mode and billing
 * cycle count values.
 */
package com.cyrirel.panda.sdk.ui

import com.google.gson.annotations.SerializedName

data class PricingPhase(
    @field:SerializedName("priceAmountMicros")
    val priceAmountMicros: Long,
    @field:SerializedName("priceCurrencyCode")
    val priceCurrencyCode: String,
    @field:SerializedName("formattedPrice")
    val formattedPrice: String,
    @field:SerializedName("billingPeriod")
    val billingPeriod: String,
    @field:SerializedName("recurrenceMode")
    val recurrenceMode: Int,
    @field:SerializedName("billingCycleCount")
    val billingCycleCount: Int,
)
