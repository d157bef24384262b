/*
 * Gson-deserializable product record implementing ProductDetails; each property's SerializedName
 * key matches its name, and the offer is nested as OneTimePurchaseOfferDetails.
 */
package com.cyrirel.panda.sdk.ui

import com.google.gson.annotations.SerializedName

internal data class InappDetails(
    @field:SerializedName("productId")
    val productId: String,
    @field:SerializedName("type")
    val type: String,
    @field:SerializedName("oneTimePurchaseOfferDetail")
    val oneTimePurchaseOfferDetail: OneTimePurchaseOfferDetails
): ProductDetails
