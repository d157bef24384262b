/*
 * Holds a screen configuration decoded with kotlinx.serialization: background, title, image,
 * timer, a main product, a headed list of points, button texts and optional rating badge, sheets
 * and pop-ups, with snake_case keys mapped to Kotlin names through SerialName.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only properties with defaults (rating badge, animation, bottom sheet, exit pop-up and both
 * prefetch lists) may be missing from the input; secondaryButtonText has no default, so its key
 * must appear even though its value may be null.
 */
@Serializable
data class FlamingoSubsV1ConfigModel(
    val background: String,
    val title: Caption,
    val image: ImageBlock,
    val timer: TimerModel,
    @SerialName("main_product") val mainProduct: PriceLinesProductItemModel,
    @SerialName("points_header") val pointsHeader: Caption,
    val points: List<CaptionWithIconModel>,
    @SerialName("rating_badge") val ratingBadge: RatingBadgeConfig? = null,
    @SerialName("show_cancel") val showCancel: Boolean,
    @SerialName("main_button_text") val mainButtonText: Map<String, WordsLocalizationKey?>,
    @SerialName("main_button_text_animation") val mainButtonTextAnimation: String? = null,
    @SerialName("secondary_button_text") val secondaryButtonText: Map<String, WordsLocalizationKey?>?,
    @SerialName("bottom_sheet") val bottomSheet: BottomSheetConfig? = null,
    @SerialName("exit_pop_up") val exitPopUp: ExitPopUpConfig? = null,
    @SerialName("prefetch_images") val prefetchImages: List<String> = emptyList(),
    @SerialName("prefetch_products") val prefetchProducts: List<String> = emptyList(),
) {
    companion object
}
