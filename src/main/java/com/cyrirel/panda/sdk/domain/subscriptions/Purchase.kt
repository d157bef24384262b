/*
 * Holds one purchase's id, SKU type, order id and token as immutable values.
 */
package com.cyrirel.panda.sdk.domain.subscriptions

data class Purchase(
    val id: String,
    val type: SkuType,
    val orderId: String,
    val token: String
)
