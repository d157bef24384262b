/*
 * Converts a learned unit between its stored entity and the Firestore form. Unlike lessons and
 * texts, it carries its own course id, because units sit in a flat profile list rather than under
 * a course.
 */
package com.cyrirel.words.core_data.features.user.profile

import androidx.annotation.Keep
import com.google.firebase.firestore.PropertyName
import timber.log.Timber
import kotlin.jvm.JvmField
import unnamed.LearnedUnitEntity
import org.threeten.bp.Instant
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.ZoneId

@Keep
class LearnedUnitModel {

    companion object {

        fun fromEntity(entity: LearnedUnitEntity) = LearnedUnitModel().apply {
            this.id = entity.id
            this.courseId = entity.courseId
            this.repeats = entity.repeats
            // Seconds are stored as a Double, which holds present-day epoch seconds exactly.
            this.date = entity.date.toEpochSecond().toDouble()
        }
    }

    @JvmField
    @PropertyName("id")
    var id: Long? = null

    @JvmField
    @PropertyName("course_id")
    var courseId: String? = null

    @JvmField
    @PropertyName("date")
    var date: Double? = null

    @JvmField
    @PropertyName("repeats")
    var repeats: Int = 0

    /**
     * The arguments are positional, so they must follow the entity constructor's order. A null id,
     * date or courseId throws from !!, and the catch turns that into a logged null that the caller
     * receives.
     */
    fun toEntity(): LearnedUnitEntity? {
        return try {
            LearnedUnitEntity(
                id!!,
                // epoch seconds in the system default zone
                ZonedDateTime.ofInstant(
                    Instant.ofEpochSecond(date!!.toLong()),
                    ZoneId.systemDefault()
                ),
                repeats,
                courseId!!,
            )
        } catch (error: Throwable) {
            // log the failure
            Timber.e(error)
            null
        }
    }


}
