/*
 * Serializable configuration for a subscription screen: background colours, payment package,
 * captions, slider key, main product, localized button texts, an optional bottom sheet and
 * prefetch lists.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * prefetchImages and prefetchProducts default to empty lists when absent from the input.
 */
@Serializable
data class CheetahSubsV1ConfigModel(
    val background: String,
    val backgroundGradient: List<String>,
    val paymentPackage: SubscriptionPackage?,
    val title: Caption,
    val subtitle: Caption,
    val slider: ConfigFieldKey,
    val mainProduct: PriceLinesProductItemModel,
    val buttonText: Map<String, String>,
    val buttonTrialText: Map<String, String>?,
    val secondaryButtonText: Map<String, String>?,

    val bottomSheet: BottomSheetConfig2?,
    val prefetchImages: List<String> = emptyList(),
    val prefetchProducts: List<String> = emptyList()
)
