/*
 * Feature config that passes 16, the name "use_onb_haptics", its string value and both flags to
 * FeatureConfig.
 */
package unnamed

data class UseOnbHapticsConfig(
    override val value: String,
    override val sendUserProperty: Boolean,
    override val sendEvent: Boolean
) : FeatureConfig<String>(
    16,
    "use_onb_haptics",
    value,
    sendUserProperty,
    sendEvent
)
