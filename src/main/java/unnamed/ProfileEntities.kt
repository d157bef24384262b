/*
 * Plain data classes for the locally stored user records: learned items, the selected course,
 * books and PDF books with their progress, finished books, and daily plan items with their
 * contents. They hold values only, with dates kept as ThreeTen ZonedDateTime. Optional parts, such
 * as a book's locator or a plan item's finish date, are nullable.
 */
package unnamed

import org.threeten.bp.ZonedDateTime
import shapes.Shape

/*
 * The local records that the Firebase user-profile models (`core_data/features/user/profile`)
 * convert to and from: only the fields those models read and fill.
 */

data class LearnedLessonEntity(
    val id: Long,
    val date: ZonedDateTime,
    val repeats: Int,
    val courseId: String,
)

data class LearnedTextEntity(
    val id: Long,
    val definition: String,
    val text: String,
    val favorite: Boolean,
    val date: ZonedDateTime,
    val courseId: String,
)

data class LearnedUnitEntity(
    val id: Long,
    val date: ZonedDateTime,
    val repeats: Int,
    val courseId: String,
)

data class SelectedCourseEntity(
    val id: String,
    val timestamp: Long,
    val level: String,
)

/**
 * Progress is kept at two levels: the chapter out of the total chapters, and the page within the
 * current chapter out of that chapter's pages.
 */
data class BookProgressEntity(
    val chapter: Int,
    val totalChapters: Int,
    val pageInChapter: Int,
    val totalPagesInChapter: Int,
)

data class LocatorEntity(
    val href: String,
    val cfi: String?,
    val locator: String?,
)

/**
 * progress is always present, while locator may be null.
 */
data class BookEntity(
    val id: Long,
    val courseId: String,
    val date: ZonedDateTime,
    val progress: BookProgressEntity,
    val locator: LocatorEntity?,
    val read: Boolean,
)

data class PdfBookProgressEntity(
    val page: Int,
    val totalPages: Int,
)

data class PdfBookEntity(
    val id: Long,
    val courseId: String,
    val progress: PdfBookProgressEntity,
    val date: ZonedDateTime,
    val read: Boolean,
)

data class FinishedBookEntity(
    val id: Long,
    val courseId: String,
)

data class DailyPlanItemEntity(
    val id: String,
    val courseId: String,
    val creationDate: ZonedDateTime,
    val finishDate: ZonedDateTime?,
)

/**
 * dailyPlanItemId is a String, the same type as DailyPlanItemEntity's id, while this content's own
 * id is a Long.
 */
data class DailyPlanItemContentEntity(
    val id: Long,
    val courseId: String,
    val dailyPlanItemId: String,
    val shape: Shape,
)
