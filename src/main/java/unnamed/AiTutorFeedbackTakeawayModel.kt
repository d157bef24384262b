/*
 * Holds one feedback takeaway as three strings, each mapped to a snake_case JSON key by
 * SerialName.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AiTutorFeedbackTakeawayModel(
    @SerialName("skill_name") val skillName: String,
    @SerialName("quick_tip") val quickTip: String,
    @SerialName("you_said") val youSaid: String
)
