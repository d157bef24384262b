package unnamed

/**
 * How the daily-goal step asks ([DailyGoal]'s mode; the purchase flow passes its time-input mode).
 * Written from its callers, which read no member of it.
 */
interface GoalMode

/** [DailyGoal]'s default mode. */
object StandardGoalMode : GoalMode
