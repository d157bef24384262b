package com.cyrirel.words.my_courses.presentation.screens.my_courses_bottom_sheet

/**
 * Замыкание для установки нового состояния
 */
private class SetStateLambda(
    private val newState: EbookReaderEvent.MyCoursesLoadedState
) : (EbookReaderEvent) -> EbookReaderEvent {
    override fun invoke(s: EbookReaderEvent): EbookReaderEvent {
        // The argument s is discarded; every call returns the captured newState.
        return newState
    }
}
