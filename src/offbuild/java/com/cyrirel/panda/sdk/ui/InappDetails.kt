package com.cyrirel.panda.sdk.ui

import serialization.JsonName

internal data class InappDetails(
    @field:JsonName("productId")
    val productId: String,
    @field:JsonName("type")
    val type: String,
    @field:JsonName("oneTimePurchaseOfferDetail")
    val oneTimePurchaseOfferDetail: OneTimePurchaseOfferDetails
): ProductDetails
