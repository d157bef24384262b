/*
 * Screen action whose only data is the Course to switch to.
 */
package unnamed

data class SwitchToSpecialCourse(
    val course: Course
) : ScreenAction
