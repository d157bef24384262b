/*
 * Serializable step variant pairing a goal mode, course and target, keyed "daily_goal".
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class DailyGoal(
    val mode: GoalMode = StandardGoalMode,
    val targetLanguage: CourseId,
    val goal: GoalTarget,
) : StepVariant {
    override fun typeKey(): String = "daily_goal"
}
