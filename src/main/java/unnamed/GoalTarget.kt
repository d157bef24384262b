package unnamed

/**
 * The daily goal that [DailyGoal] carries (the purchase flow passes the goal of the minutes picked).
 * Written from its callers, which read no member of it.
 */
interface GoalTarget
