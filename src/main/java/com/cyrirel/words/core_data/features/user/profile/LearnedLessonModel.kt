/*
 * Converts a learned lesson between its stored entity and the Firestore form, which keeps the date
 * as whole epoch seconds and leaves out the course id.
 */
package com.cyrirel.words.core_data.features.user.profile

import androidx.annotation.Keep
import com.google.firebase.firestore.PropertyName
import kotlin.jvm.JvmField
import unnamed.LearnedLessonEntity
import org.threeten.bp.Instant
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.ZoneId

@Keep
class LearnedLessonModel {

    companion object {
        fun fromEntity(entity: LearnedLessonEntity) = LearnedLessonModel().apply {
            this.id = entity.id
            this.repeats = entity.repeats
            // Seconds are stored as a Double, which holds present-day epoch seconds exactly.
            this.date = entity.date.toEpochSecond().toDouble()
        }
    }

    @JvmField
    @PropertyName("id")
    var id: Long? = null

    @JvmField
    @PropertyName("date")
    var date: Double? = null

    @JvmField
    @PropertyName("repeats")
    var repeats: Int = 0

    /**
     * The caller supplies the course id, since this model sits under its course (see
     * SelectedCourseModel.combine). Unlike LearnedUnitModel, a missing id or date throws here
     * instead of returning null, and toLong drops any fraction of a second.
     */
    fun toEntity(courseId: String): LearnedLessonEntity {
        return LearnedLessonEntity(
            id = id!!,
            // epoch seconds in the system default zone
            date = ZonedDateTime.ofInstant(
                Instant.ofEpochSecond(
                    date!!.toLong()
                ), ZoneId.systemDefault()
            ),
            repeats = repeats,
            courseId = courseId,
        )
    }
}
