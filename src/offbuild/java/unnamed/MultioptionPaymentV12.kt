/*
 * A serializable PurchaseItem listing main and optional alternative products, the default product
 * index, trial and non-trial button data with a toggle and its two captions, optional image,
 * media, placeholder and bottom sheet, a cancel flag and secondary button texts.
 */
package unnamed

/**
 * Fields with defaults may be absent from the input and take those defaults. The Contextual list
 * and map entries need serializers registered in the format's serializers module.
 */
@kotlinx.serialization.Serializable
data class MultioptionPaymentV12(
    val type: String,
    val mainProducts: List<@kotlinx.serialization.Contextual Any?>,
    val alternativeProducts: List<@kotlinx.serialization.Contextual Any?>? = null,
    val selectedProductIndex: Int = 0,
    val trialData: ButtonData,
    val nonTrialData: ButtonData,
    val toggleTrialEnabled: Boolean,
    val toggleNonTrialText: Caption,
    val toggleTrialText: Caption,
    val trialTogglePosition: String? = null,
    val image: ImageBlock? = null,
    val media: DateBlock? = null,
    val placeholderImage: PlaceholderImageConfig? = null,
    val showCancel: Boolean,
    val secondaryButtonText: Map<@kotlinx.serialization.Contextual Any?, @kotlinx.serialization.Contextual Any?>?,
    val bottomSheet: BottomSheetConfig2? = null
) : PurchaseItem {
    /**
     * Lists every property in declaration order under the label MultioptionPaymentV1.
     */
    override fun toString(): String {
        return "MultioptionPaymentV1(type=$type, mainProducts=$mainProducts, " +
                "alternativeProducts=$alternativeProducts, selectedProductIndex=$selectedProductIndex, " +
                "trialData=$trialData, nonTrialData=$nonTrialData, toggleTrialEnabled=$toggleTrialEnabled, " +
                "toggleNonTrialText=$toggleNonTrialText, toggleTrialText=$toggleTrialText, " +
                "trialTogglePosition=$trialTogglePosition, image=$image, media=$media, " +
                "placeholderImage=$placeholderImage, showCancel=$showCancel, " +
                "secondaryButtonText=$secondaryButtonText, bottomSheet=$bottomSheet)"
    }
}
