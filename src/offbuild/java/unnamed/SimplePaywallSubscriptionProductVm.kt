/*
 * View model for one subscription product on a simple paywall. It passes its id, ltv, trial and
 * offer flags, billing periods and a constant false discount flag to PaywallSubscriptionProduct,
 * and overrides the base accessors to return its own fields. Display texts are held as UiText
 * values and strings. Equals, hashCode and toString are hand-written over all twelve constructor
 * values, and hashCode and toString also include the constant discount flag.
 */
package unnamed

/**
 * The superclass receives false for the discount flag and null as its last argument.
 */
class SimplePaywallSubscriptionProductVm(
    @JvmField val productId: String,
    val formattedPrice: String,
    val hasTrial: Boolean,
    val hasInitialOffer: Boolean,
    @JvmField val billingPeriods: ArrayList<*>,
    @JvmField val ltv: Double,
    val title: UiText,
    val subtitle: UiText?,
    val badge: UiText?,
    val perPriceLabel: UiText,
    val perPrice: String,
    val pricePerTypeLabel: UiText,
) : PaywallSubscriptionProduct(
    productId, ltv, hasTrial, hasInitialOffer, false, billingPeriods, null
) {
    override fun getBillingPeriods(): List<*> {
        return billingPeriods
    }

    /**
     * Fixed to false, matching the false passed to the superclass and the constant used in
     * hashCode and toString.
     */
    override fun hasDiscount(): Boolean {
        return false
    }

    override fun hasInitialOffer(): Boolean {
        return hasInitialOffer
    }

    override fun hasTrial(): Boolean {
        return hasTrial
    }

    override fun getLtv(): Double {
        return ltv
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is SimplePaywallSubscriptionProductVm) {
                // ltv is compared with compareTo, so NaN equals NaN and 0.0 differs from -0.0; the
                // UiText fields are compared by reference, so separate but equal-looking texts
                // make two products unequal.
                if (this.productId == other.productId && this.formattedPrice == other.formattedPrice && this.hasTrial == other.hasTrial && this.hasInitialOffer == other.hasInitialOffer && this.billingPeriods == other.billingPeriods && this.ltv.compareTo(
                        other.ltv
                    ) == 0 && this.title === other.title && this.subtitle === other.subtitle && this.badge === other.badge && this.perPriceLabel === other.perPriceLabel && this.perPrice == other.perPrice && this.pricePerTypeLabel === other.pricePerTypeLabel
                ) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun getProductId(): String {
        return productId
    }

    override fun hashCode(): Int {
        // the last combined flag is hasDiscount, which is always false
        val flagsHash: Int =
            HashCombineKt.hashBoolean(
                HashCombineKt.hashBoolean(
                    HashCombineKt.hashBoolean(
                        HashCombineKt.hashString(
                            this.productId.hashCode() * 31,
                            31,
                            this.formattedPrice
                        ), 31, this.hasTrial
                    ),
                    31,
                    this.hasInitialOffer
                ),
                31,
                false
            )
        // Passes the running flag hash through hashList for billingPeriods and then hashDouble for
        // ltv, each with multiplier 31.
        val ltvHash: Int = HashNumbersKt.hashDouble(HashUtils.hashList(this.billingPeriods, flagsHash, 31), 31, this.ltv)
        val titleHash = (this.title.hashCode() + ltvHash) * 31
        // A null subtitle or badge adds 0, so with both null the badge step equals (title hash +
        // ltvHash) times 31 cubed.
        val subtitleHash = (titleHash + (this.subtitle?.hashCode() ?: 0)) * 31
        val badgeHash = (subtitleHash + (this.badge?.hashCode() ?: 0)) * 31
        val perPriceHash = HashCombineKt.hashString((this.perPriceLabel.hashCode() + badgeHash) * 31, 31, this.perPrice)
        // pricePerTypeLabel is added last without a further multiply, which closes the chain.
        return this.pricePerTypeLabel.hashCode() + perPriceHash
    }

    /**
     * Prints hasDiscount=false as a literal because this class never stores that flag.
     */
    override fun toString(): String {
        return "SimplePaywallSubscriptionProductVm(productId=" + this.productId + ", formattedPrice=" + this.formattedPrice + ", hasTrial=" + this.hasTrial + ", hasInitialOffer=" + this.hasInitialOffer + ", hasDiscount=false, billingPeriods=" + this.billingPeriods + ", ltv=" + this.ltv + ", title=" + this.title + ", subtitle=" + this.subtitle + ", badge=" + this.badge + ", perPriceLabel=" + this.perPriceLabel + ", perPrice=" + this.perPrice + ", pricePerTypeLabel=" + this.pricePerTypeLabel + ")"
    }
}
