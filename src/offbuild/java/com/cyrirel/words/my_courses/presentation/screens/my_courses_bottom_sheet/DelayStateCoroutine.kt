/*
 * Suspends for the view model's shortDelayMs and then reports Skipped.
 */
package com.cyrirel.words.my_courses.presentation.screens.my_courses_bottom_sheet

import coroutines.delay

/**
 * Задержка на shortDelayMs, затем Skipped
 */
private class DelayStateCoroutine(
    private val model: MyCoursesBottomSheetViewModel
) {
    /**
     * The state argument is not read, so the result is the same for any input.
     */
    suspend operator fun invoke(state: EbookReaderEvent): AnalyticsTracker {
        delay(model.shortDelayMs)
        return AnalyticsTracker.Skipped
    }
}
