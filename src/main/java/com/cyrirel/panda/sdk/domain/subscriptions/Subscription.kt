/*
 * Describes one subscription by its order, subscription and product ids, its status, trial and
 * offer flags, and PaymentType.
 */
package com.cyrirel.panda.sdk.domain.subscriptions

data class Subscription(
    val orderId: String,
    val subscriptionId: String,
    val isTrial: Boolean,
    val productId: String,
    val status: SubscriptionStatus,
    val isOffer: Boolean,
    val paymentType: PaymentType
)
