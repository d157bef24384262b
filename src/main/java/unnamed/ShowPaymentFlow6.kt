/*
 * Payment navigation entry carrying a payment flow input.
 */
package unnamed

data class ShowPaymentFlow6(
    val input: PaymentFlowInput
): PaymentNavigation
