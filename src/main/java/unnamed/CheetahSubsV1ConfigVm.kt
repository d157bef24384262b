/*
 * Immutable settings for a subscription screen: background, gradient, title and subtitle, slider,
 * main product, button texts, and an optional payment package and bottom sheet.
 */
package unnamed

internal data class CheetahSubsV1ConfigVm(
    val background: String,
    val gradientColors: List<String>,
    val paymentPackage: PaymentPackage?,
    val title: ConfiguratorTextVm,
    val subtitle: ConfiguratorTextVm,
    val slider: SliderConfig,
    val mainProduct: MainProduct,
    val mainButtonText: String,
    val secondaryButtonText: String?,
    val bottomSheet: BottomSheetInfo?,
    val isLocal: Boolean
)
