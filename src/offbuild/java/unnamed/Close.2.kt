package unnamed

/**
 * A payment flow item whose only payload is its closing status.
 */
data class Close(val status: CloseStatus) : PaymentFlowItem
