/*
 * Action carrying the chosen catalog course; toString prints it as OnSwitchCourseClicked.
 */
package unnamed

data class OnSwitchCourseClicked2(
    val course: CatalogCourse
) : CourseSwitchAction {

    override fun toString(): String = "OnSwitchCourseClicked(course=$course)"
}
