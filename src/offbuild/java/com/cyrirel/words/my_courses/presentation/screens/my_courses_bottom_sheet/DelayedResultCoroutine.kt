/*
 * Suspends for the view model's shortDelayMs and then returns Completed, ignoring the state passed
 * in.
 */
package com.cyrirel.words.my_courses.presentation.screens.my_courses_bottom_sheet

import coroutines.delay

/**
 * Внутренняя корутина: delay(shortDelayMs) → Completed
 */
private class DelayedResultCoroutine(
    private val model: MyCoursesBottomSheetViewModel
) {
    suspend operator fun invoke(state: EbookReaderEvent): AnalyticsTracker {
        // Cancellation during this delay ends the call before Completed is returned.
        delay(model.shortDelayMs)
        return AnalyticsTracker.Completed
    }
}
