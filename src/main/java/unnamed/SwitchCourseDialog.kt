/*
 * Course-switch info carrying a course name and id; equality compares both.
 */
package unnamed

internal data class SwitchCourseDialog(val courseName: String, val courseId: String) :
    CourseSwitchInfo
