/*
 * Firestore form of a PDF book's reading state, converted to PdfBook and back. toEntity reports
 * the error and returns null when id, courseId or date is missing. A missing progress block is
 * tolerated and read as page 0 of 0. As in BookModel, the date is fractional epoch seconds kept to
 * the millisecond.
 */
package com.cyrirel.words.data.user.profile

import androidx.annotation.Keep
import com.google.firebase.firestore.PropertyName
import kotlin.jvm.JvmField
import org.threeten.bp.Instant
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.ZoneId
import book.PdfBook
import book.PdfReadingProgress
import logging.ErrorReporter

@Keep
class PdfBookModel {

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
    var progress: PdfBookProgress? = null

    fun toEntity(): PdfBook? {
        return try {
            PdfBook(
                id = id!!,
                courseId = courseId!!,
                date = date!!.let {
                    // Seconds are multiplied by 1000 and truncated to a long: 1700000000.25 gives
                    // 1700000000250 ms.
                    ZonedDateTime.ofInstant(
                        Instant.ofEpochMilli((it * 1000).toLong()),
                        ZoneId.systemDefault()
                    )
                },
                progress = PdfReadingProgress(
                    page = progress?.page ?: 0,
                    totalPages = progress?.totalPages ?: 0
                )
            )
        } catch (error: Throwable) {
            ErrorReporter.report(error)
            null
        }
    }

    companion object {

        fun fromEntity(entity: PdfBook): PdfBookModel {
            return PdfBookModel().apply {
                val progress = entity.progress
                this.id = entity.id
                this.courseId = entity.courseId
                // Dividing by 1000.0 keeps the millisecond part as a fraction, which reverses the
                // date conversion in toEntity.
                this.date = entity.date.toMoment().toEpochMilli() / 1000.0
                this.progress = PdfBookProgress().also {
                    it.page = progress.page
                    it.totalPages = progress.totalPages
                }
            }
        }
    }
}
