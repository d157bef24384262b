package unnamed

/** The payment flow was sent a new intent carrying [uri]. */
data class PaymentUriEvent(val uri: String)
