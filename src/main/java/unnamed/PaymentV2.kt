/*
 * Holds a payment configuration decoded with kotlinx.serialization and exposed through
 * PaymentConfig, carrying trial and non-trial data, an alternative product with its ltv, and the
 * captions for the trial toggle.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only image, media, placeholderImage and bottomSheet have defaults and may be absent; every other
 * key is required, and secondaryButtonText is required yet may be null.
 */
@Serializable
data class PaymentV2(
    val type: String,
    @SerialName("alternative_product_id") val alternativeProductId: String,
    @SerialName("alternative_product_ltv") val alternativeProductLtv: Double,
    @SerialName("trial_data") val trialData: PaymentDataConfig,
    @SerialName("non_trial_data") val nonTrialData: PaymentDataConfig,
    @SerialName("toggle_trial_enabled") val toggleTrialEnabled: Boolean,
    @SerialName("toggle_non_trial_text") val toggleNonTrialText: Caption,
    @SerialName("toggle_trial_text") val toggleTrialText: Caption,
    val image: ImageBlock? = null,
    val media: MediaBlockConfig? = null,
    @SerialName("placeholder_image") val placeholderImage: PlaceholderImageConfig? = null,
    @SerialName("show_cancel") val showCancel: Boolean,
    @SerialName("secondary_button_text") val secondaryButtonText: Map<String, WordsLocalizationKey?>?,
    @SerialName("bottom_sheet") val bottomSheet: BottomSheetConfig? = null,
) : PaymentConfig {
    companion object
}
