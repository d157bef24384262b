/*
 * Holds what a cancellation confirmation needs: trial status, plan and end date.
 */
package unnamed

data class CancelConfirmState(
    val isTrial: Boolean,
    val plan: SubscriptionPlan,
    val endDate: String
)
