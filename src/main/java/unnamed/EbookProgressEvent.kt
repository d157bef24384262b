/*
 * Carries one ebook progress update: reading status, percent, last position and an optional
 * location.
 */
package unnamed

internal data class EbookProgressEvent(
    val uuid: String,
    val courseId: CourseId,
    val bookId: Long,
    val status: EbookStatus,
    val dateTime: Timestamp,
    val percent: Int,
    val lastPosition: Long,
    val progressLocation: ProgressLocation?
)
