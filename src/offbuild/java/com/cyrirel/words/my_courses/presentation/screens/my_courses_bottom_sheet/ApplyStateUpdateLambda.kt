/*
 * Produces an updated copy of the current event. It asks the view model for a course-state view of
 * the input, sets the selected course id from the captured item and clears the loading flag.
 */
package com.cyrirel.words.my_courses.presentation.screens.my_courses_bottom_sheet

import courselist.CourseItem

/**
 * Замыкание для точечного обновления загруженного состояния выбранным элементом
 */
private class ApplyStateUpdateLambda(
    private val model: MyCoursesBottomSheetViewModel,
    private val courseItem: CourseItem
) : (EbookReaderEvent) -> EbookReaderEvent {
    override fun invoke(current: EbookReaderEvent): EbookReaderEvent {
        val courseState = model.getCourseStateOf(current)
        // When getCourseStateOf yields null, the input is returned unchanged, so states without a
        // course view pass through untouched.
        return courseState?.copy(
            selectedCourseId = courseItem.courseId(),
            isLoading = false
        ) ?: current
    }
}
