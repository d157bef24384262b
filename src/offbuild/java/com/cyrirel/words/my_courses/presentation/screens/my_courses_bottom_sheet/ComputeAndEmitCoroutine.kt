/*
 * Runs the supplied suspend computation on the captured state. It then emits a ResultReady effect
 * through the view model's effect channel, carrying the result, the pending result and the
 * immediacy flag.
 */
package com.cyrirel.words.my_courses.presentation.screens.my_courses_bottom_sheet

/**
 * Внутренняя корутина: compute(state) → emit(ResultReady)
 */
private class ComputeAndEmitCoroutine(
    private val compute: suspend (EbookReaderEvent) -> AnalyticsTracker,
    private val state: EbookReaderEvent,
    private val model: MyCoursesBottomSheetViewModel,
    private val pendingResult: AnalyticsTracker,
    private val isImmediate: Boolean
) {
    suspend operator fun invoke() {
        // Emission happens only after compute returns. If compute throws or is cancelled, nothing
        // is emitted.
        val result = compute(state)
        model.effectChannel.emit(CourseEventGroup.ResultReady(result, pendingResult, isImmediate))
    }
}
