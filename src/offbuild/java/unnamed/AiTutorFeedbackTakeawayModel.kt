package unnamed

/**
 * All three fields are non-null without defaults, so each must be supplied.
 */
@Serializable2
data class AiTutorFeedbackTakeawayModel(
    val skillName: String,
    val quickTip: String,
    val youSaid: String
)
