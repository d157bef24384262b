/*
 * Turns each course-picker action into one named event on the dispatcher. Each public method
 * passes a fixed event name and zero to two string pairs to log, which packs them into a map.
 * Nothing is kept between calls.
 */
package analytics

import course.Course
import unnamed.AnalyticsDispatcher
import unnamed.Ranked2

/** The course picker's analytics events, sent to the app's analytics. */
class MyCoursesAnalytics(private val dispatcher: AnalyticsDispatcher) {
    fun trackTargetLanguagesShown() = log("my_courses_target_languages_shown")
    fun trackNativeLanguagesShown() = log("my_courses_native_languages_shown")
    fun trackCoursesShown() = log("my_courses_courses_shown")
    fun trackLevelsShown() = log("my_courses_levels_shown")
    fun trackConfirmClicked() = log("my_courses_confirm_clicked")
    /**
     * A null openedFrom is sent as an empty string, so the source key is on every course-click
     * event.
     */
    fun trackMyCourseClicked(openedFrom: String?, course: Course) =
        log("my_courses_course_clicked", "source" to (openedFrom ?: ""), "course_id" to course.id.value)
    fun trackLevelChanged(level: Ranked2) = log("my_courses_level_changed", "level" to level.id)
    fun trackCourseSelected(course: Course) = log("my_courses_course_selected", "course_id" to course.id.value)
    fun trackCourseSwitched(from: Course, to: Course) =
        log("my_courses_course_switched", "from" to from.id.value, "to" to to.id.value)

    /**
     * The pairs become the event's parameter map in the order given; repeating a key would keep
     * only the last value.
     */
    private fun log(name: String, vararg params: Pair<String, String>) = dispatcher.logEvent(name, mapOf(*params))
}
