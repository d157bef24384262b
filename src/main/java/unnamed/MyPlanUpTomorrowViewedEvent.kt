/*
 * Analytics event in the my_plan category that sends the tomorrow lessons count as its only
 * parameter.
 */
package unnamed

data class MyPlanUpTomorrowViewedEvent(
    val tomorrowLessonsCount: String
) : AnalyticsEvent(
    category = "my_plan",
    name = "dp_up_tomorrow_viewed",
    params = mapOf(
        "tomorrow_lessons_count" to tomorrowLessonsCount
    )
)
