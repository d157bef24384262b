/*
 * Serializable product price entry; discountPercent and priceLinesTrial default to null, so input
 * may omit them, while the other fields are required.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class PriceLinesProductItemModel(
  val productId: String,
  val backgroundColor: String,
  val badge: BadgeModel?,
  val badgeTrial: BadgeModel?,
  val badgeIntro: BadgeModel?,
  val discountPercent: Int? = null,
  val priceLines: List<String>,
  val priceLinesTrial: List<String>? = null,
  val ltv: Double
)
