package com.cyrirel.words.ebook_reader

/**
 * The events of the ebook reader's screen (gap: stands nowhere in the first commit; written from the
 * filters of the reader's event flow in this package, each of which passes on one kind of event).
 */
sealed class EbookReaderEvent {
    object Open : EbookReaderEvent()

    object LoadEbook : EbookReaderEvent()

    object Load : EbookReaderEvent()

    object Close : EbookReaderEvent()

    object Progress : EbookReaderEvent()

    object ProgressEvent : EbookReaderEvent()

    object MyCoursesLoadedState : EbookReaderEvent()

    object CourseEventGroup : EbookReaderEvent()

    /** A reported reading position: [location] holds the position, if any, and the percent read. */
    class DialogEvent(val progress: ReadingReport) : EbookReaderEvent()

    class ReadingReport(val location: Location)

    class Location(val position: Int?, val percent: Int)
}
