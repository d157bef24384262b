/*
 * Asks the view model's switch-course use case to reload courses, suspending until that call
 * returns.
 */
package com.cyrirel.words.my_courses.presentation.screens.my_courses_bottom_sheet

internal class ReloadCoursesJob(private val viewModel: MyCoursesBottomSheetViewModel) {

    suspend operator fun invoke() {
        val useCase = viewModel.getSwitchCourseUseCase()
        useCase.reloadCourses()
    }

}
