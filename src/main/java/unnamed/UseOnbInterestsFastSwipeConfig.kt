package unnamed

/**
 * The two flags for this remote config come from analytics.
 */
data class UseOnbInterestsFastSwipeConfig(
    override val value: String,
    val analytics: AccessFlags,
    val enabled: Boolean,
) : FeatureConfig<String>(
    id = 16,
    key = "android_onboarding_interests_fast_swipe",
    value = value,
    sendUserProperty = analytics.sendUserProperty,
    sendEvent = analytics.sendEvent
)
