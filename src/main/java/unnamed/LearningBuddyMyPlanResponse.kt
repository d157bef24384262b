package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * What GET /v1/users/learning_buddy/my_plan answers: the feature the learning buddy offers on the
 * plan (null: none), under the key the buddy's action request (LearningBuddyActionRequest) sends it
 * back with. Written from the caller; the first commit has no body for it.
 */
@Serializable
data class LearningBuddyMyPlanResponse(
    @SerialName("feature_type")
    val featureType: String? = null,
)
