package com.cyrirel.panda.sdk.ui

import ha0.c_2

/**
 * One billing phase; billingPeriod and recurrenceMode are stored as given, and nothing here parses
 * them.
 */
data class PricingPhase(
    @field:c_2("priceAmountMicros")
    val priceAmountMicros: Long,
    @field:c_2("priceCurrencyCode")
    val priceCurrencyCode: String,
    @field:c_2("formattedPrice")
    val formattedPrice: String,
    @field:c_2("billingPeriod")
    val billingPeriod: String,
    @field:c_2("recurrenceMode")
    val recurrenceMode: Int,
    @field:c_2("billingCycleCount")
    val billingCycleCount: Int,
)
