/*
 * Course action holding a clicked course's name, id and optional config.
 */
package unnamed

data class OnSpecialCourseClicked(
    val courseName: String,
    val courseId: String,
    val specialCourseConfig: SpecialCourseConfig?
) : CourseAction
