/*
 * Payment-flow effect that starts a purchase for a product id, with type defaulting to "subs".
 */
package unnamed

internal data class StartPaymentFlow(val productId: String, val productType: String = "subs") : PaymentFlowEffect
