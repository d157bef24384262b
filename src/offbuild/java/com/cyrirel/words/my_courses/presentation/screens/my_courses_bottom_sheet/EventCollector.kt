/*
 * A flow collector that hands each event it receives to the view model's handleEvent, in arrival
 * order.
 */
package com.cyrirel.words.my_courses.presentation.screens.my_courses_bottom_sheet

import flow.FlowCollector

/**
 * Collector для корутины слушания единичных событий
 */
private class EventCollector(
    private val model: MyCoursesBottomSheetViewModel
) : FlowCollector<CourseEvent> {
    override suspend fun emit(value: CourseEvent) {
        model.handleEvent(value)
    }
}
