/*
 * A PaymentFlowEvent that names a product, with productType defaulting to "subs".
 */
package unnamed

data class ShowPaymentFlow4(val productId: String, val productType: String = "subs") : PaymentFlowEvent
