/*
 * Holds the display data for one paywall variant built around a single subscription product,
 * including its text lines, media, sale price, button labels and optional bottom sheet and button
 * animation.
 */
package unnamed

internal data class SolidPaymentV1(
    override val mainProduct: PaywallSubscriptionProduct,
    val highlightColor: String,
    val media: MediaContent?,
    val placeholderImage: PlaceholderImage?,
    val badge: Badge?,
    val firstLine: ConfiguratorTextVm?,
    val secondLine: ConfiguratorTextVm,
    val thirdLine: ConfiguratorTextVm,
    val salePrice: String?,
    val showCancel: Boolean,
    val primaryButtonText: String,
    val otherPlansButtonText: String?,
    val playStoreButtonText: String?,
    val bottomSheet: BottomSheet?,
    val buttonAnimation: ButtonAnimation?
) : PaywallContent, PaywallItem {
    /**
     * Holds the same value as mainProduct under a second name.
     */
    val product: PaywallSubscriptionProduct = mainProduct
}
