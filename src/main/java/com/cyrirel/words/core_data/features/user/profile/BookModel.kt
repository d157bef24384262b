/*
 * Converts a stored e-book record (BookEntity) to and from the shape kept in a Firestore profile
 * document. fromEntity copies every field, turning the date into fractional epoch seconds and the
 * progress and locator into plain mutable objects. toEntity reverses this, and it logs and returns
 * null when a required field is missing. Only the instant of the date survives the round trip,
 * because toEntity rebuilds it in the device's default zone.
 */
package com.cyrirel.words.core_data.features.user.profile

import androidx.annotation.Keep
import com.google.firebase.firestore.PropertyName
import timber.log.Timber
import kotlin.jvm.JvmField
import unnamed.BookEntity
import unnamed.BookProgressEntity
import unnamed.LocatorEntity
import org.threeten.bp.Instant
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.ZoneId

@Keep
class BookModel {

    companion object {

        /**
         * Progress is always copied field by field, and a null locator on the entity stays null
         * here.
         */
        fun fromEntity(entity: BookEntity) = BookModel().apply {
            val progressEntity: BookProgressEntity = entity.progress

            this.id = entity.id
            this.courseId = entity.courseId
            // epoch millis converted to seconds
            this.date = entity.date.toInstant().toEpochMilli() / 1_000.0
            this.progress = BookProgress().apply {
                this.chapter = progressEntity.chapter
                this.totalChapters = progressEntity.totalChapters
                this.pageInChapter = progressEntity.pageInChapter
                this.totalPagesInChapter = progressEntity.totalPagesInChapter
            }
            this.locator = entity.locator?.let {
                BookLocator().apply {
                    this.cfi = it.cfi
                    this.href = it.href
                    this.locator = it.locator
                }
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
    var progress: BookProgress? = null

    @JvmField
    @PropertyName("locator")
    var locator: BookLocator? = null

    @JvmField
    @PropertyName("read")
    var read: Boolean = false


    fun toEntity(): BookEntity? {
        return try {
            // A locator without href becomes null instead of failing the whole conversion; cfi and
            // the inner locator string may stay null.
            val bookLocator: LocatorEntity? = locator?.let {
                it.href?.let { href ->
                    LocatorEntity(href, it.cfi, it.locator)
                }
            }

            // id, courseId, date and progress must be set: each !! throws on null, and the catch
            // below turns that into a null result. For example, 1_700_000_000.123 seconds becomes
            // 1_700_000_000_123 ms, and toLong drops any fraction left over.
            BookEntity(
                id = id!!,
                courseId = courseId!!,
                // seconds converted to epoch millis, in the system default zone
                date = ZonedDateTime.ofInstant(
                    Instant.ofEpochMilli((date!! * 1_000).toLong()), ZoneId.systemDefault()
                ),
                progress = progress!!.run {
                    BookProgressEntity(
                        chapter,
                        totalChapters,
                        pageInChapter,
                        totalPagesInChapter
                    )
                },
                locator = bookLocator,
                read = read,
            )

        } catch (error: Throwable) {
            // log the failure
            Timber.e(error)
            null
        }
    }

}
