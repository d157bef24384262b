/*
 * Calls the view model's current-course use case and returns its course, which may be null.
 */
package com.cyrirel.words.my_courses.presentation.screens.my_courses_bottom_sheet

import t3.Course

internal class FetchSelectedCourseCoroutine(private val viewModel: MyCoursesBottomSheetViewModel) {

    suspend operator fun invoke(): Course? {
        return viewModel.getCurrentCourseUseCase()()
    }

}
