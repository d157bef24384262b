/*
 * Pairs a course id with an optional book id as a BookKey.
 */
package unnamed

data class OpenBook(
    val courseId: String,
    val bookId: Long?
) : BookKey
