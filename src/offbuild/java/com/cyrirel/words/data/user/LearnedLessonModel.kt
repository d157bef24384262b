/*
 * Converts a learned lesson between the form stored in Firestore and a LearnedLessonEntity. The
 * stored form keeps the date as epoch seconds in a Double, and toEntity turns it into a
 * ZonedDateTime in the device's default zone. fromEntity does the reverse.
 */
package com.cyrirel.words.data.user

import androidx.annotation.Keep
import com.cyrirel.words.data.words.LearnedLessonEntity
import com.google.firebase.firestore.PropertyName
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

@Keep
class LearnedLessonModel {
    @JvmField
    @PropertyName("id")
    var id: Long? = null

    @JvmField
    @PropertyName("repeats")
    var repeats: Int = 0

    @JvmField
    @PropertyName("date")
    var date: Double? = null

    /**
     * Both id and date must be non-null, or the !! throws. Any fraction of a second in the date is
     * cut off, so 1.9 becomes 1.
     */
    fun toEntity(courseId: String): LearnedLessonEntity {
        return LearnedLessonEntity(
            id = id!!,
            date = ZonedDateTime.ofInstant(
                Instant.ofEpochSecond(date!!.toLong()),
                ZoneId.systemDefault()
            ),
            repeats = repeats,
            courseId = courseId
        )
    }

    companion object {
        fun fromEntity(entity: LearnedLessonEntity): LearnedLessonModel {
            return LearnedLessonModel().apply {
                this.id = entity.id
                this.repeats = entity.repeats
                // Only whole seconds are stored, so any sub-second part of the entity's date is
                // lost.
                this.date = entity.date.toEpochSecond().toDouble()
            }
        }
    }
}
