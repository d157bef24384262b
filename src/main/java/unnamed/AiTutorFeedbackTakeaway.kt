/*
 * Immutable holder pairing a skill name and quick tip with youSaid text.
 */
package unnamed

internal data class AiTutorFeedbackTakeaway internal constructor(
    val skillName: String,
    val quickTip: String,
    val youSaid: String
)
