/*
 * Returns a copy of the captured loaded state with its selected course id taken from the given
 * course.
 */
package com.cyrirel.words.my_courses.presentation.screens.my_courses_bottom_sheet

import courses.Course

/**
 * Замыкание для копирования состояния с выбранным курсом
 */
private class CopyStateLambda(
    private val courseState: EbookReaderEvent.MyCoursesLoadedState,
    private val course: Course
) : (EbookReaderEvent) -> EbookReaderEvent {
    /**
     * The argument s is never read, so the copy is built from courseState as captured, not from
     * the current state.
     */
    override fun invoke(s: EbookReaderEvent): EbookReaderEvent = courseState.copy(
        selectedCourseId = course.id()
    )
}
