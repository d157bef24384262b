/*
 * Firestore form of a learned text with its definition and favorite flag, converted to AuthEffect
 * and back. Like lessons, it carries no course id: the caller passes one into toEntity, and
 * SelectedCourseModel groups texts per course when writing them out.
 */
package com.cyrirel.words.data.user.profile

import androidx.annotation.Keep
import learnedtext.AuthEffect
import com.google.firebase.firestore.PropertyName
import kotlin.jvm.JvmField
import org.threeten.bp.Instant
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.ZoneId

@Keep
class LearnedTextModel {

    @PropertyName("id")
    @JvmField
    var id: Long? = null

    @PropertyName("definition")
    @JvmField
    var definition: String? = null

    @PropertyName("text")
    @JvmField
    var text: String? = null

    @PropertyName("favorite")
    @JvmField
    var favorite: Boolean = false

    // Epoch time in seconds
    @PropertyName("date")
    @JvmField
    var date: Double? = null

    /**
     * There is no error handling here: a null id, date, text or definition throws from !!, so
     * callers must catch it. The date keeps whole seconds only, so 1700000000.9 becomes
     * 1700000000.
     */
    fun toEntity(courseId: String): AuthEffect =
        AuthEffect(
            id = id!!,
            date = ZonedDateTime.ofInstant(
                Instant.ofEpochSecond(date!!.toLong()),
                ZoneId.systemDefault()
            ),
            text = text!!,
            favorite = favorite,
            definition = definition!!,
            courseId = courseId
        )

    companion object {
        fun fromEntity(entity: AuthEffect): LearnedTextModel {
            return LearnedTextModel().apply {
                this.id = entity.id
                this.definition = entity.definition
                this.text = entity.text
                this.favorite = entity.favorite
                // A Double holds present-day epoch seconds exactly, so the date is preserved.
                this.date = entity.date.toEpochSecond().toDouble()
            }
        }
    }
}
