/*
 * Bundles the subscription screen, optional config id and placement together.
 */
package unnamed

data class PaymentFlowData(
    val screen: SubscriptionSku,
    val configId: String?,
    val placement: String
)
