/*
 * Firestore document for a book's reading state, converted to and from the app's
 * OnboardingContext. toEntity rebuilds the entity from nullable fields and, if a required one is
 * missing, reports the error and returns null. fromEntity fills every field back from an entity.
 * The date travels as fractional epoch seconds and is kept to the millisecond.
 */
package com.cyrirel.words.data.user.profile

import androidx.annotation.Keep
import com.google.firebase.firestore.PropertyName
import kotlin.jvm.JvmField
import org.threeten.bp.Instant
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.ZoneId
import book.OnboardingContext
import book.OnboardingStepUtils
import book.ReadingProgress
import logging.ErrorReporter

@Keep
class BookModel {

    @PropertyName("id")
    @JvmField
    var id: Long? = null

    // Epoch time in seconds, with a fractional part
    @PropertyName("date")
    @JvmField
    var date: Double? = null

    @PropertyName("course_id")
    @JvmField
    var courseId: String? = null

    @PropertyName("progress")
    @JvmField
    var progress: BookProgress? = null

    @PropertyName("locator")
    @JvmField
    var locator: BookLocator? = null

    fun toEntity(): OnboardingContext? {
        val locatorEntity = locator?.let {
            // A locator without href becomes null instead of failing the whole conversion; cfi and
            // locator may still be null inside it.
            val href = it.href ?: return@let null
            OnboardingStepUtils(
                href = href,
                cfi = it.cfi,
                locator = it.locator
            )
        }
        // A null id, courseId, date or progress throws from !! and is caught below, so the book is
        // skipped rather than partly built.
        return try {
            OnboardingContext(
                id = id!!,
                courseId = courseId!!,
                date = date!!.let {
                    // Seconds become milliseconds before truncation: 1700000000.5 gives
                    // 1700000000500 ms, and anything finer than a millisecond is dropped.
                    ZonedDateTime.ofInstant(
                        Instant.ofEpochMilli((it * 1000).toLong()),
                        ZoneId.systemDefault()
                    )
                },
                progress = progress!!.let {
                    ReadingProgress(
                        chapter = it.chapter,
                        totalChapters = it.totalChapters,
                        pageInChapter = it.pageInChapter,
                        totalPagesInChapter = it.totalPagesInChapter
                    )
                },
                locator = locatorEntity
            )
        } catch (error: Throwable) {
            ErrorReporter.report(error)
            null
        }
    }

    companion object {

        fun fromEntity(entity: OnboardingContext): BookModel {
            return BookModel().apply {
                val progress = entity.progress
                this.id = entity.id
                this.courseId = entity.courseId
                // This is the inverse of the date conversion in toEntity: epoch milliseconds
                // divided by 1000.0 keep their fraction, so 1700000000500 ms is stored as
                // 1700000000.5.
                this.date = entity.date.toMoment().toEpochMilli() / 1000.0
                this.progress = BookProgress().also {
                    it.chapter = progress.chapter
                    it.totalChapters = progress.totalChapters
                    it.pageInChapter = progress.pageInChapter
                    it.totalPagesInChapter = progress.totalPagesInChapter
                }
                this.locator = entity.locator?.let {
                    BookLocator().apply {
                        this.cfi = it.cfi
                        this.href = it.href
                        this.locator = it.locator
                    }
                }
            }
        }
    }
}
