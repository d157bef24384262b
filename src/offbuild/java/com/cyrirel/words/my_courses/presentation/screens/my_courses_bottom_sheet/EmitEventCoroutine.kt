/*
 * Sends one captured event into the view model's event channel. invoke returns only once that emit
 * call has returned.
 */
package com.cyrirel.words.my_courses.presentation.screens.my_courses_bottom_sheet

/**
 * Внутренняя корутина: emit(event)
 */
private class EmitEventCoroutine(
    private val model: MyCoursesBottomSheetViewModel,
    private val event: CourseEvent
) {
    suspend operator fun invoke() {
        model.eventChannel.emit(event)
    }
}
