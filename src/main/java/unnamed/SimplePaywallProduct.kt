/*
 * Paywall subscription product that adds display price strings, a price-per type and a duration to
 * the base product's fields. It passes false for the base discount flag and null for the last base
 * argument, and hasDiscount always reads false. hashCode and toString are written by hand so that
 * these fixed values are folded in.
 */
package unnamed

import java.util.ArrayList

data class SimplePaywallProduct(
    override val productId: String,
    val formattedPrice: String,
    override val hasTrial: Boolean,
    override val hasInitialOffer: Boolean,
    override val billingPeriods: ArrayList<*>,
    override val ltv: Double,
    val perPrice: String,
    val pricePerType: PricePerType,
    val duration: SubscriptionDuration,
) : PaywallSubscriptionProduct(
    productId,
    ltv,
    hasTrial,
    hasInitialOffer,
    false,
    billingPeriods,
    null,
) {
    override val hasDiscount: Boolean
        get() = false

    /**
     * Standard multiply-by-31 fold over the fields in declaration order, with the fixed discount
     * flag and per-type hash mixed in between; reordering these lines changes every hash.
     */
    override fun hashCode(): Int {
        var result = productId.hashCode()
        result = result * 31 + formattedPrice.hashCode()
        result = result * 31 + hasTrial.hashCode()
        result = result * 31 + hasInitialOffer.hashCode()
        result = result * 31 + false.hashCode()
        result = result * 31 + billingPeriods.hashCode()
        result = result * 31 + ltv.hashCode()
        // Hash of the fixed per type.
        result = result * 31 + 1429089668
        result = result * 31 + perPrice.hashCode()
        result = result * 31 + pricePerType.hashCode()
        result = result * 31 + duration.hashCode()
        return result
    }

    override fun toString(): String {
        return "SimplePaywallSubscriptionProduct(productId=$productId, formattedPrice=$formattedPrice, " +
            "hasTrial=$hasTrial, hasInitialOffer=$hasInitialOffer, hasDiscount=false, " +
            "billingPeriods=$billingPeriods, ltv=$ltv, perType=$FixedPerType, perPrice=$perPrice, " +
            "pricePerType=$pricePerType, duration=$duration)"
    }
}
