/*
 * Suspends while the view model's courses repository loads the course sections, then returns them.
 */
package com.cyrirel.words.my_courses.presentation.screens.my_courses_bottom_sheet

import t3.CourseSection

internal class FetchSectionsCoroutine(private val viewModel: MyCoursesBottomSheetViewModel) {

    suspend operator fun invoke(): List<CourseSection> {
        return viewModel.getCoursesRepository().loadSections()
    }

}
