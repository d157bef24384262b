/*
 * Holds the state of a purchase screen that can switch between trial and non-trial product sets.
 * Without the toggle, trial data is used if present, otherwise non-trial data; with the toggle,
 * toggleTrial picks the set. The product comes from that set at a clamped index, so index 5 among
 * three products selects index 2.
 */
package unnamed

/**
 * "Multi" in a sense that it might have different products.
 */
data class MultioptionPaymentV1(
    val nonTrialData: ProductData?,
    val trialData: ProductData?,
    val toggleAvailable: Boolean,
    val toggleTrial: Boolean,
    val toggleTrialText: ConfiguratorTextVm,
    val toggleText: ConfiguratorTextVm,
    val toggleTrialPosition: dqj,
    val media: MediaContent?,
    val placeholderImage: PlaceholderImage?,
    val selectedProductIndex: Int,
    val showCancel: Boolean = false,
    val secondaryButtonText: String? = null,
    override val bottomSheet: BottomSheetInfo?
) : MultioptionPaymentData, PurchaseInput {

    // Product list chosen by the toggle state; the index is clamped to its bounds.
    override val selectedProduct: ProductOption = run {
        (if (!toggleAvailable && trialData != null) trialData.products
        else if (!toggleAvailable && nonTrialData != null) nonTrialData.products
        else if (toggleTrial && trialData != null) trialData.products
        else if (!toggleTrial && nonTrialData != null) nonTrialData.products
        else error("No product data available"))
            .let { it[selectedProductIndex.coerceIn(0, it.lastIndex)] }
    }

    /**
     * Uses the same precedence as selectedProduct, so both pick the same set. Construction throws
     * IllegalStateException when the chosen set is null, e.g. toggleTrial true with null trialData
     * throws even if nonTrialData is present.
     */
    private val selectedData: ProductData = (if (!toggleAvailable && trialData != null) trialData
    else if (!toggleAvailable && nonTrialData != null) nonTrialData
    else if (toggleTrial && trialData != null) trialData
    else if (!toggleTrial && nonTrialData != null) nonTrialData
    else error("No product data available"))
}
