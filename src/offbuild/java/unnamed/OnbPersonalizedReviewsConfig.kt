package unnamed

/**
 * Passes 16, the remote key name, the value and the analytics label and value to RemoteConfig.
 */
data class OnbPersonalizedReviewsConfig(
    override val value: String,
    val analytics: ConfigAnalytics,
    val enabled: Boolean,
) : RemoteConfig(
    16,
    "onboarding_personalized_reviews_enabled",
    value,
    analytics.label,
    analytics.value
)
