/*
 * Holds one skill's feedback: what was said, a comment and a better phrasing.
 */
package unnamed

data class AiTutorFeedbackSkill(
    val skillName: String,
    val youSaid: String,
    val comment: String,
    val betterWay: String
)
