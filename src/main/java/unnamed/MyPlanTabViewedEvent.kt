/*
 * Analytics event sent when the my_plan screen is viewed. It passes its six constructor values as
 * string params under snake_case keys, and it always sends unit_number, unit and unit_progress as
 * empty strings. hashCode and toString are overridden to include those three empty fields in their
 * positions, so both read as if the class had nine properties.
 */
package unnamed

data class MyPlanTabViewedEvent(
    val course: String,
    val level: String,
    val levelProgress: String,
    val coursesSubscriptionStatus: String,
    val dayBlockLessonsCount: String,
    val dayBlockState: String,
) : AnalyticsEvent(
    category = "my_plan",
    name = "dp_view",
    params = mapOf(
        "course" to course,
        "level" to level,
        "level_progress" to levelProgress,
        "courses_subscription_status" to coursesSubscriptionStatus,
        "unit_number" to "",
        "unit" to "",
        "unit_progress" to "",
        "day_block_lessons_count" to dayBlockLessonsCount,
        "day_block_state" to dayBlockState,
    )
) {
    /**
     * Follows the usual multiply-by-31 chain in parameter order. An empty String hashes to 0, so
     * each empty field adds nothing but an extra multiplication.
     */
    override fun hashCode(): Int {
        var result = course.hashCode()
        result = result * 31 + level.hashCode()
        result = result * 31 + levelProgress.hashCode()
        result = result * 31 + coursesSubscriptionStatus.hashCode()
        // The always empty unit number, unit and unit progress each add a factor of 31
        result = result * 923521 + dayBlockLessonsCount.hashCode()
        result = result * 31 + dayBlockState.hashCode()
        return result
    }

    /**
     * The three unit fields are written with empty values so the text matches the params map sent
     * with the event.
     */
    override fun toString(): String {
        return "MyPlanTabViewedEvent(course=$course, level=$level, levelProgress=$levelProgress, " +
            "coursesSubscriptionStatus=$coursesSubscriptionStatus, unitNumber=, unit=, unitProgress=, " +
            "dayBlockLessonsCount=$dayBlockLessonsCount, dayBlockState=$dayBlockState)"
    }
}
