package com.cyrirel.words.courses_feed.presentation

/** The courses feed's events, written from their filters: the four kinds they pass on (their contents are read nowhere). */
interface CourseEvent {
    object RefreshEvent : CourseEvent

    object ReloadEvent : CourseEvent

    object ResultReceived : CourseEvent

    object FilterSelected : CourseEvent
}
