/*
 * List item carrying one SpecialCoursesState value.
 */
package unnamed

data class SpecialCoursesWidgetVm(val state: SpecialCoursesState) : ListItem2
