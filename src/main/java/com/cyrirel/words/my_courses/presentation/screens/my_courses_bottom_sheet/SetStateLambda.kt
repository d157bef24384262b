/*
 * A state-transition function that discards its argument and returns the fixed Loaded state it was
 * constructed with, whatever the current state is.
 */
package com.cyrirel.words.my_courses.presentation.screens.my_courses_bottom_sheet

/**
 * Замыкание для установки нового состояния
 */
private class SetStateLambda(
    private val newState: MyCoursesState.Loaded
) : (MyCoursesState) -> MyCoursesState {
    override fun invoke(s: MyCoursesState): MyCoursesState {
        return newState
    }
}
