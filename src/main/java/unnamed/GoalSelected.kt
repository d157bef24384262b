/*
 * A goal event that carries the single Goal that was chosen.
 */
package unnamed

data class GoalSelected(val goal: Goal): GoalEvent
