package tracking

import domain.Section
import unnamed.AnalyticsDispatcher

/** The course picker's analytics events. */
class Analytics(private val analytics: AnalyticsDispatcher) {

    /** A refresh of the courses starts. */
    fun reset() = log("pick_course_refresh_started")

    /** A refresh of the courses ended with the user's courses unchanged. */
    fun finish() = log("pick_course_refresh_finished")

    /** A course was added to the user's, [from] the course learnt before. */
    fun onCourseSelected(from: Section, to: Section) = log("pick_course_added", "from" to from.id, "to" to to.id)

    /** One of the user's courses was opened instead of [from]. */
    fun onCourseOpened(from: Section, to: Section) = log("pick_course_switched", "from" to from.id, "to" to to.id)

    private fun log(name: String, vararg params: Pair<String, Any>) = analytics.logEvent(name, mapOf(*params))
}
