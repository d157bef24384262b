/*
 * Carries a one-time purchase price that Gson fills from the JSON keys named in each field's
 * SerializedName annotation.
 */
package com.cyrirel.panda.sdk.ui

import com.google.gson.annotations.SerializedName

data class OneTimePurchaseOfferDetails(
    @field:SerializedName("priceAmountMicros")
    val priceAmountMicros: Long,
    @field:SerializedName("priceCurrencyCode")
    val priceCurrencyCode: String,
    @field:SerializedName("formattedPrice")
    val formattedPrice: String,
)
