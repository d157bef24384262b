/*
 * Describes a subscription screen's configuration, decoded with kotlinx.serialization, covering
 * its caption, background, four plan configs, toggle and table settings, button texts and prefetch
 * lists.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * Fields with a default value may be missing from the input and then take that default; fields
 * without one, including the nullable buttonTrialText, must be present or decoding fails.
 */
@Serializable
public data class GiraffeSubsV1ConfigModel(
    public val title: Caption,
    public val background: String,
    public val selectedProductIndex: Int = 0,
    public val premiumTrial: PlanConfig,
    public val premium: PlanConfig,
    public val fluentTrial: PlanConfig,
    public val fluent: PlanConfig,
    val fluentProductImage: ImageBlock? = null,
    val fluentTableImage: ImageBlock? = null,
    val toggleNonTrialText: Caption = Caption(emptyMap()),
    val toggleTrialText: Caption = Caption(emptyMap()),
    val toggleAvailable: Boolean,
    val toggleTrialEnabled: Boolean = false,
    public val table: TableModel,
    public val ratingBadge: RatingBadgeConfig? = null,
    public val showCancel: Boolean,
    public val buttonTrialText: Map<String, String>?,
    public val buttonText: Map<String, String>,
    public val secondaryButtonText: Map<String, String>? = null,
    public val bottomSheet: BottomSheetConfig2? = null,
    public val prefetchImages: List<String> = emptyList(),
    public val prefetchProducts: List<String> = emptyList(),
)
