package unnamed

/**
 * This navigation event opens the payment flow with the given input.
 */
data class ShowPaymentFlow(
    val input: PaymentFlowInput
): PaymentNavigation
