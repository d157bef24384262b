/*
 * Payment event asking for the payment flow to open with the given input.
 */
package unnamed

data class ShowPaymentFlow2(val input: PaymentFlowInput) : PaymentEvent, PaymentDialogEvent
