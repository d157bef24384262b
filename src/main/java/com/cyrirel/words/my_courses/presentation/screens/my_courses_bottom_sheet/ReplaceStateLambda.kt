/*
 * A state-transition function that ignores the state it is given and always returns the Loaded
 * state captured when it was built.
 */
package com.cyrirel.words.my_courses.presentation.screens.my_courses_bottom_sheet

/**
 * Замыкание для установки нового состояния
 */
private class ReplaceStateLambda(
    private val newState: MyCoursesState.Loaded
) : (MyCoursesState) -> MyCoursesState {
    override fun invoke(state: MyCoursesState): MyCoursesState {
        // The incoming state is discarded, so loaded or not it is replaced by newState.
        return newState
    }
}
