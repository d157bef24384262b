/*
 * One purchasable subscription product for display, holding identifiers, price strings, badge,
 * trial and initial-offer flags, billing periods and lifetime value. The note, rebillPeriod and
 * solidProductId fields default to null.
 */
package unnamed

data class SubProductItem(
    val productId: String,
    val title: DisplayText,
    val badge: ProductBadge?,
    val price: String,
    val salePrice: String?,
    val caption: DisplayText?,
    val perType: PriceUnit,
    val perPrice: String,
    val backgroundColor: String,
    val note: ProductNote? = null,
    val hasTrial: Boolean,
    val hasInitialOffer: Boolean,
    val fullPrice: String,
    val rebillPeriod: String? = null,
    val type: String,
    val billingPeriods: ArrayList<Any>,
    val ltv: Double,
    val solidProductId: String? = null,
)
