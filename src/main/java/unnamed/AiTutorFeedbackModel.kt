package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The reply of GET v2/tutoria/lesson/{id}/feedback, written from its serializer's fields (all required). */
@Serializable
internal data class AiTutorFeedbackModel(
    @SerialName("praise_heading") val praiseHeading: String,
    @SerialName("general_feedback") val generalFeedback: String,
    val scores: AiTutorFeedbackScoresModel,
    @SerialName("strongest_skill") val strongestSkill: AiTutorFeedbackSkillModel,
    @SerialName("needs_practice") val needsPractice: AiTutorFeedbackSkillModel,
    @SerialName("key_takeaway") val keyTakeaway: AiTutorFeedbackTakeawayModel,
)

/** The feedback's scores, as the feedback screen reads them (pronunciation may be missing). */
@Serializable
internal data class AiTutorFeedbackScoresModel(
    val grammar: Int,
    val vocabulary: Int,
    val fluency: Int,
    val pronunciation: Int? = null,
)
