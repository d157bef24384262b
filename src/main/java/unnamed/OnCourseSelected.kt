/*
 * Course event carrying the selected course view model.
 */
package unnamed

data class OnCourseSelected(
    val course: CourseViewModel
) : CourseEvent
