package com.cyrirel.panda.sdk.domain.subscriptions

/**
 * A subscription's status as the SDK reports it. Written from its callers (Subscription, the
 * settings screens): they compare only with Success.
 */
enum class SubscriptionStatus {
    Success
}
