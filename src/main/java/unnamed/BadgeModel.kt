package unnamed

/**
 * Written from its implementers (PriceLinesProductItemModel's badges, which the paywall's badge composables draw): no
 * caller of the build reads a member of it.
 */
interface BadgeModel
