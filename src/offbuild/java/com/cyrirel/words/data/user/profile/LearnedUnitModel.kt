/*
 * Firestore form of a learned unit, converted to LearnedUnit and back. Unlike lessons and texts,
 * it stores its own course id, so toEntity needs no argument.
 */
package com.cyrirel.words.data.user.profile

import androidx.annotation.Keep
import learnedunit.LearnedUnit
import com.google.firebase.firestore.PropertyName
import kotlin.jvm.JvmField
import org.threeten.bp.Instant
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.ZoneId
import logging.ErrorReporter

@Keep
class LearnedUnitModel {
    @PropertyName("id")
    @JvmField
    var id: Long? = null

    @PropertyName("course_id")
    @JvmField
    var courseId: String? = null

    @PropertyName("repeats")
    @JvmField
    var repeats: Int = 0

    // Epoch time in seconds
    @PropertyName("date")
    @JvmField
    var date: Double? = null

    /**
     * Returns null after reporting the error when id, date or courseId is missing, so one bad
     * document yields null instead of an exception. The date is read as whole epoch seconds, with
     * any fraction truncated.
     */
    fun toEntity(): LearnedUnit? {
        return try {
            LearnedUnit(
                id = id!!,
                date = ZonedDateTime.ofInstant(
                    Instant.ofEpochSecond(date!!.toLong()),
                    ZoneId.systemDefault()
                ),
                repeats = repeats,
                courseId = courseId!!
            )
        } catch (error: Throwable) {
            // Throwable is caught, so any failure inside the LearnedUnit constructor also ends in
            // a report and a null result.
            ErrorReporter.report(error)
            null
        }
    }

    companion object {

        fun fromEntity(entity: LearnedUnit): LearnedUnitModel {
            return LearnedUnitModel().apply {
                this.id = entity.id
                this.courseId = entity.courseId
                this.repeats = entity.repeats
                // A Double holds present-day epoch seconds exactly, so the date is preserved.
                this.date = entity.date.toEpochSecond().toDouble()
            }
        }
    }
}
