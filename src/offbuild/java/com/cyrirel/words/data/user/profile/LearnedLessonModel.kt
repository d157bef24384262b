/*
 * Firestore form of a learned lesson, converted to OnboardingStep and back. It stores no course id
 * of its own. toEntity takes the course id from the caller, because SelectedCourseModel nests
 * lessons under their course.
 */
package com.cyrirel.words.data.user.profile

import androidx.annotation.Keep
import learnedlesson.OnboardingStep
import com.google.firebase.firestore.PropertyName
import kotlin.jvm.JvmField
import org.threeten.bp.Instant
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.ZoneId

@Keep
class LearnedLessonModel {
    @PropertyName("id")
    @JvmField
    var id: Long? = null

    @PropertyName("repeats")
    @JvmField
    var repeats: Int = 0

    // Epoch time in seconds
    @PropertyName("date")
    @JvmField
    var date: Double? = null

    /**
     * Throws when id or date is null. Fractional seconds are dropped, so 1700000000.9 becomes
     * 1700000000.
     */
    fun toEntity(courseId: String): OnboardingStep =
        OnboardingStep(
            id = id!!,
            date = ZonedDateTime.ofInstant(
                Instant.ofEpochSecond(date!!.toLong()),
                ZoneId.systemDefault()
            ),
            repeats = repeats,
            courseId = courseId
        )

    companion object {
        fun fromEntity(entity: OnboardingStep): LearnedLessonModel {
            return LearnedLessonModel().apply {
                this.id = entity.id
                this.repeats = entity.repeats
                // A Double holds present-day epoch seconds exactly.
                this.date = entity.date.toEpochSecond().toDouble()
            }
        }
    }
}
