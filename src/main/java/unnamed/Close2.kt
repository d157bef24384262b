package unnamed

/**
 * A payment flow item whose only payload is its closing status.
 */
data class Close2(val status: CloseStatus) : PaymentFlowItem {
    /** Prints as Close, the name the class had beside the payment flow event Close. */
    override fun toString(): String = "Close(status=$status)"
}
