/*
 * Holds one serializable subscription product item, with base, trial and intro variants of its
 * title and badge.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * Only discountPercent and solidProductId have defaults, so only these two may be left out of
 * decoded data.
 */
@Serializable
data class SubProductItemModelV2(
    val productId: String,
    val backgroundColor: String,
    val title: Caption,
    val titleTrial: Caption?,
    val titleIntro: Caption?,
    val badge: BadgeModel?,
    val badgeTrial: BadgeModel?,
    val badgeIntro: BadgeModel?,
    val discountPercent: Int? = null,
    val subtitle: Caption?,
    val perType: String,
    val ltv: Double,
    val solidProductId: String? = null,
)
