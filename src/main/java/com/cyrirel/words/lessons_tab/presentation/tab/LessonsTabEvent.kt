package com.cyrirel.words.lessons_tab.presentation.tab

import events.Event

/** The lessons tab's own events, written from their filters: Request, CourseEvent and LaunchRequest are the kinds they pass on. */
interface LessonsTabEvent : Event {
    class Request : LessonsTabEvent

    interface CourseEvent : LessonsTabEvent

    class LaunchRequest : LessonsTabEvent
}
