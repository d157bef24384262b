/*
 * Suspends while the view model's courses repository loads the course query list, then returns it.
 */
package com.cyrirel.words.my_courses.presentation.screens.my_courses_bottom_sheet

import t3.CourseQuery

internal class FetchCourseListCoroutine(private val viewModel: MyCoursesBottomSheetViewModel) {

    suspend operator fun invoke(): List<CourseQuery> {
        return viewModel.getCoursesRepository().loadCourseList()
    }

}
