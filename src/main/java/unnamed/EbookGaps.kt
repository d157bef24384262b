package unnamed

/** What a progress report is about (a book's percent read). */
interface ProgressTarget

/** Where the reader stands in a book: the chapter of all, the page of the chapter's pages. */
@kotlinx.serialization.Serializable
data class ReadingProgress(
    val chapter: Int,
    val totalChapters: Int,
    val pageInChapter: Int,
    val totalPagesInChapter: Int,
)

/** The size of the reader's page. */
interface ReaderSize

/** The reader's settings as they are stored (`book_reader_settings`). */
@kotlinx.serialization.Serializable
data class ReaderSettings(val fontFamily: String, val fontSize: Int?, val theme: String)

/** A point in time: seconds and nanoseconds since the epoch. */
data class Timestamp(val seconds: Long, val nanos: Int)

/** The status a book's progress report gives it. */
interface EbookStatus

/** Where in a book a progress report was made. */
interface ProgressLocation
