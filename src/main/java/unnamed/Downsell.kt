/*
 * Marks payment flow data as the downsell kind of offer variant.
 */
package unnamed

public data class Downsell(public val data: PaymentFlowData) : OfferVariant
