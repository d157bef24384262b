/*
 * String feature configuration adding two tutor switches; it forwards the value and both send
 * flags to FeatureConfig with a fixed key.
 */
package unnamed

internal data class AiTutorConfig(
    override val value: String,
    override val sendUserProperty: Boolean,
    override val sendEvent: Boolean,
    val isAiTutorEnabled: Boolean,
    val showAiTutorFakeDoor: Boolean,
) : FeatureConfig<String>(
    16,
    "ai_and_human_tutor_access",
    value,
    sendUserProperty,
    sendEvent,
)
