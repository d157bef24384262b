/*
 * Converts a stored PDF book record to and from its Firestore form, with the date as fractional
 * epoch seconds and progress as page counts. toEntity logs and returns null when a required field
 * is missing. It also rebuilds the date in the device's default zone, so only the instant is kept.
 */
package com.cyrirel.words.core_data.features.user.profile

import androidx.annotation.Keep
import com.google.firebase.firestore.PropertyName
import timber.log.Timber
import kotlin.jvm.JvmField
import unnamed.PdfBookEntity
import unnamed.PdfBookProgressEntity
import org.threeten.bp.Instant
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.ZoneId

@Keep
class PdfBookModel {

    companion object {

        /**
         * For example, a date at 1_700_000_000_250 ms is stored as 1_700_000_000.25.
         */
        fun fromEntity(entity: PdfBookEntity) = PdfBookModel().apply {
            val progressEntity: PdfBookProgressEntity = entity.progress

            this.id = entity.id
            this.courseId = entity.courseId
            // epoch millis converted to seconds
            this.date = entity.date.toInstant().toEpochMilli() / 1_000.0
            this.progress = PdfBookProgress().apply {
                this.page = progressEntity.page
                this.totalPages = progressEntity.totalPages
            }
            this.read = entity.read
        }
    }

    @JvmField
    @PropertyName("id")
    var id: Long? = null

    @JvmField
    @PropertyName("date")
    var date: Double? = null

    @JvmField
    @PropertyName("course_id")
    var courseId: String? = null

    @JvmField
    @PropertyName("progress")
    var progress: PdfBookProgress? = null

    @JvmField
    @PropertyName("read")
    var read: Boolean = false

    fun toEntity(): PdfBookEntity? {
        return try {
            // id, courseId and date are required and throw on null. Missing progress is not an
            // error: page and totalPages fall back to 0, whereas BookModel fails without progress.
            val entity = PdfBookEntity(
                id = id!!,
                courseId = courseId!!,
                progress = PdfBookProgressEntity(
                    page = progress?.page ?: 0,
                    totalPages = progress?.totalPages ?: 0,
                ),
                // seconds converted to epoch millis, in the system default zone
                date = ZonedDateTime.ofInstant(
                    Instant.ofEpochMilli((date!! * 1_000).toLong()), ZoneId.systemDefault()
                ),
                read = read,
            )
            entity
        } catch (error: Throwable) {
            // log the failure
            Timber.e(error)
            null
        }
    }
}
