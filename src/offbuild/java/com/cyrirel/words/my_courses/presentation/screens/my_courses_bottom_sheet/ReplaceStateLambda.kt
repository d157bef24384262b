package com.cyrirel.words.my_courses.presentation.screens.my_courses_bottom_sheet

/**
 * Замыкание для установки нового состояния
 */
private class ReplaceStateLambda(
    private val newState: EbookReaderEvent.MyCoursesLoadedState
) : (EbookReaderEvent) -> EbookReaderEvent {
    override fun invoke(state: EbookReaderEvent): EbookReaderEvent {
        // The incoming state is ignored; every call returns the same newState.
        return newState
    }
}
