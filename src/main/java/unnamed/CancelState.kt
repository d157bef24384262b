package unnamed

/**
 * Written from its caller (CancelSubscriptionState's confirm step): whether the subscription is active, its plan
 * type and its end date.
 */
data class CancelState(
    val isSubscriptionActive: Boolean,
    val planType: SubscriptionPlan,
    val subscriptionEndDate: String?,
)
