/*
 * Serializable request describing a learning buddy action taken on some surface.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LearningBuddyActionRequest(
    @SerialName("surface")
    val surface: String,
    @SerialName("feature_type")
    val featureType: String,
    @SerialName("action")
    val action: String
) {
    /**
     * Callers that omit surface get the fixed value my_plan.
     */
    constructor(featureType: String, action: String) : this("my_plan", featureType, action)
}
