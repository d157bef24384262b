package unnamed

/**
 * productType defaults to "subs" when only a product ID is given.
 */
data class ShowPaymentFlow(val productId: String, val productType: String = "subs") : PaymentFlowEvent
