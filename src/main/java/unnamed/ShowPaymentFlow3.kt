/*
 * Carries one PaymentSource, with data-class equality, copy and toString over it.
 */
package unnamed

internal data class ShowPaymentFlow3(
    @JvmField val source: PaymentSource
)
