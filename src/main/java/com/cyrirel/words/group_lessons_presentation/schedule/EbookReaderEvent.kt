package com.cyrirel.words.group_lessons_presentation.schedule

/**
 * The group lessons schedule's events (the name the schedule's files give them), written from the one caller in the
 * build, `TypedEventCollector`: the typed events, which it passes on with their subtypes.
 */
sealed interface EbookReaderEvent {
    /** An event the schedule's typed-event flow lets through, with every subtype of it. */
    interface Typed : EbookReaderEvent
}
