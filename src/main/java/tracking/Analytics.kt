package tracking

import domain.Section
import unnamed.AnalyticsDispatcher

/** The course picker's and the add-course screen's analytics events. */
class Analytics(private val analytics: AnalyticsDispatcher) {

    /** A refresh of the courses starts. */
    fun reset() = log("pick_course_refresh_started")

    /** A refresh of the courses ended with the user's courses unchanged. */
    fun finish() = log("pick_course_refresh_finished")

    /** A course was added to the user's, [from] the course learnt before. */
    fun onCourseSelected(from: Section, to: Section) = log("pick_course_added", "from" to from.id, "to" to to.id)

    /** One of the user's courses was opened instead of [from]. */
    fun onCourseOpened(from: Section, to: Section) = log("pick_course_switched", "from" to from.id, "to" to to.id)

    // the add-course steps
    fun onTargetChanged() = log("add_course_target_changed")

    fun onNativeChanged() = log("add_course_native_changed")

    fun onCoursesBack() = log("add_course_courses_back")

    fun onCourseSelected(course: courses.Course) = log("add_course_course_selected", "course_id" to course.id)

    fun onCourseLevel(level: courses.CourseLevel) = log("add_course_level", "level" to level.value)

    fun onCourseAdded(section: courses.Section, course: courses.Course) =
        log("add_course_added", "section" to section.id, "course_id" to course.id)

    /** The 1x1 lessons' pricing page: a purchase starts (OneXOnePricingPageViewModel; the event's name chosen). */
    fun trackPurchaseStart() = log("onexone_pricing_purchase_started")

    private fun log(name: String, vararg params: Pair<String, Any>) = analytics.logEvent(name, mapOf(*params))
}
