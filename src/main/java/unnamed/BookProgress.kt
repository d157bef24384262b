/*
 * Holds a book's progress percent within a course as a ProgressTarget, printed as Book(...).
 */
package unnamed

data class BookProgress(val courseId: CourseId, val bookId: Long, val percent: Int) : ProgressTarget {
    override fun toString(): String = "Book(courseId=$courseId, bookId=$bookId, percent=$percent)"
}
