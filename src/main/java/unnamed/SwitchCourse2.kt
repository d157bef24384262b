/*
 * Course event that carries the course to switch to.
 */
package unnamed

data class SwitchCourse(val course: Course) : CourseEvent
