/*
 * Suspends while the view model's courses repository loads the full course list, then returns it.
 */
package com.cyrirel.words.my_courses.presentation.screens.my_courses_bottom_sheet

import t3.Course

internal class FetchCoursesCoroutine(private val viewModel: MyCoursesBottomSheetViewModel) {

    suspend operator fun invoke(): List<Course> {
        return viewModel.getCoursesRepository().loadCourses()
    }

}
