/*
 * Pairs a GoalEvent with a step index as a DailyGoalAction.
 */
package unnamed

data class DailyGoalStepEvent(override val stepIndex: Int, val event: GoalEvent) : DailyGoalAction
