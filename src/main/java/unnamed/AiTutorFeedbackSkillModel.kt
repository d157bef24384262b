package unnamed

import kotlinx.serialization.Serializable

/** Feedback details for a single evaluated skill. */
@Serializable
internal data class AiTutorFeedbackSkillModel(
    val skillName: String,
    val youSaid: String,
    val comment: String,
    val betterWay: String,
)
