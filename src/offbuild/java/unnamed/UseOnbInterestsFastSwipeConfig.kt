package unnamed

/**
 * App version bounds for this remote config come from analytics.
 */
data class UseOnbInterestsFastSwipeConfig(
    override val value: String,
    val analytics: AccessFlags,
    val enabled: Boolean,
) : RemoteConfig(
    namespace = 16,
    key = "android_onboarding_interests_fast_swipe",
    value = value,
    minSupportedAppVersionCode = analytics.minSupportedAppVersionCode,
    maxExclusiveAppVersionCode = analytics.maxExclusiveAppVersionCode
)
