package com.cyrirel.words.daily_plan_presentation

/**
 * The results of the daily plan's course flow (gap: stands nowhere in the first commit; written from
 * the plan's flow pieces in this package, which keep one kind each).
 */
sealed class CourseFlow {
    /** A result carrying the plan's screen state. */
    class StateResult(val state: DailyPlanState) : CourseFlow()

    /** A result that may carry an item. */
    class ItemResult(val item: Any?) : CourseFlow() {
        fun hasItem(): Boolean = item != null
    }

    /** A change of connectivity. */
    object ConnectionEvent : CourseFlow()
}
