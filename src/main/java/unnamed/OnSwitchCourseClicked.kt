/*
 * A CourseAction that carries a course name and id and is compared by value.
 */
package unnamed

internal data class OnSwitchCourseClicked(val courseName: String, val courseId: String) : CourseAction
