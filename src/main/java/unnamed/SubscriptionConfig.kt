package unnamed

/**
 * The subscription remote config as `SubsConfigModel.toConfig` builds it: the raw value, the prices
 * by product and the paywall screen by placement, copied unchanged from the model.
 */
data class SubscriptionConfig(
    val value: String,
    val pricing: Map<String, Double>,
    val screens: Map<String, String>,
)
