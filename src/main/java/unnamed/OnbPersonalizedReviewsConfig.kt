package unnamed

/**
 * Passes 16, the remote key name, the value and the two analytics flags to FeatureConfig.
 */
data class OnbPersonalizedReviewsConfig(
    override val value: String,
    val analytics: AccessFlags,
    val enabled: Boolean,
) : FeatureConfig<String>(
    16,
    "onboarding_personalized_reviews_enabled",
    value,
    analytics.sendUserProperty,
    analytics.sendEvent
)
