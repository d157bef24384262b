package unnamed

/** What a progress report is about (a book's percent read). */
interface ProgressTarget
