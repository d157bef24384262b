/*
 * Holds everything one paywall product card shows: the product, an optional badge, three text
 * lines with only the first optional, an optional sale price, button text by key and an optional
 * button animation.
 */
package unnamed

data class ProductCardData(
    val product: PaywallSubscriptionProduct,
    val badge: Badge?,
    val firstLine: BadgeText?,
    val secondLine: BadgeText,
    val thirdLine: BadgeText,
    val salePrice: String?,
    val mainButtonText: Map<String, String>,
    val buttonAnimation: ButtonAnimation?,
) {
    /**
     * The output is labelled "Data" rather than with the class name.
     */
    override fun toString(): String =
        "Data(product=$product, badge=$badge, firstLine=$firstLine, secondLine=$secondLine, thirdLine=$thirdLine" +
            ", salePrice=$salePrice, mainButtonText=$mainButtonText, buttonAnimation=$buttonAnimation)"
}
