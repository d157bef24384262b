package com.cyrirel.words.daily_plan_presentation

/**
 * The daily plan's screen state (gap: stands nowhere in the first commit; written from the plan's
 * flow pieces in this package: loading, and a loaded plan whose event group they pass on).
 */
sealed class DailyPlanState {
    object Loading : DailyPlanState()

    class Loaded(private val eventGroup: CourseEventGroup) : DailyPlanState() {
        fun eventGroup(): CourseEventGroup = eventGroup
    }

    /** The group of course events a loaded plan carries. */
    class CourseEventGroup
}
