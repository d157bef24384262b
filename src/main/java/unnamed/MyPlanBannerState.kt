/*
 * Wraps a single BannerType value as an immutable state object.
 */
package unnamed

data class MyPlanBannerState(
    val bannerType: BannerType
)
