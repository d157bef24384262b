package com.cyrirel.words.lessons_tab.presentation

/** The lessons tab's events (this version's), written from their filters: the booking and the upcoming lessons links. */
interface LessonsTabEvent {
    object BookingLessonEvent : LessonsTabEvent

    object UpcomingLessonsEvent : LessonsTabEvent
}
