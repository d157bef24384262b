/*
 * Navigation action that carries the input for starting the payment flow.
 */
package unnamed

data class NavigateToPaymentFlow(val input: PaymentFlowInput) : NavigationAction
