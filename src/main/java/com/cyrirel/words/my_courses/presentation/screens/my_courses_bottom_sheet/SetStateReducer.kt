/*
 * Reducer that ignores the incoming state and always returns the stored loaded state.
 */
package com.cyrirel.words.my_courses.presentation.screens.my_courses_bottom_sheet

internal class SetStateReducer(
    private val value: MyCoursesState.Loaded
) : (MyCoursesState) -> MyCoursesState {

    override fun invoke(state: MyCoursesState): MyCoursesState = value
}
