package com.cyrirel.panda.sdk.ui

import ha0.c_2

/**
 * Price amount in millionths of a currency unit, e.g. 1.99 stored as 1990000.
 */
data class OneTimePurchaseOfferDetails(
    @field:c_2("priceAmountMicros")
    val priceAmountMicros: Long,
    @field:c_2("priceCurrencyCode")
    val priceCurrencyCode: String,
    @field:c_2("formattedPrice")
    val formattedPrice: String,
)
