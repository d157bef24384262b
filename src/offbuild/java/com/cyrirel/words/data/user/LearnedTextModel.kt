/*
 * Converts a learned text (a definition, its text and a favorite flag) between the form stored in
 * Firestore and a LearnedTextEntity. The date is stored as epoch seconds in a Double and becomes a
 * ZonedDateTime in the device's default zone. The course id is not stored on the model, so
 * toEntity must be given it.
 */
package com.cyrirel.words.data.user

import androidx.annotation.Keep
import com.cyrirel.words.data.words.LearnedTextEntity
import com.google.firebase.firestore.PropertyName
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

@Keep
class LearnedTextModel {
    @JvmField
    @PropertyName("id")
    var id: Long? = null

    @JvmField
    @PropertyName("definition")
    var definition: String? = null

    @JvmField
    @PropertyName("text")
    var text: String? = null

    @JvmField
    @PropertyName("favorite")
    var favorite: Boolean = false

    @JvmField
    @PropertyName("date")
    var date: Double? = null

    /**
     * The !! on id, definition, text and date means a stored record missing any of them throws
     * instead of giving an entity. A date of 1.9 seconds is cut to 1.
     */
    fun toEntity(courseId: String): LearnedTextEntity {
        return LearnedTextEntity(
            id = id!!,
            definition = definition!!,
            text = text!!,
            favorite = favorite,
            date = ZonedDateTime.ofInstant(
                Instant.ofEpochSecond(date!!.toLong()),
                ZoneId.systemDefault()
            ),
            courseId = courseId
        )
    }

    companion object {
        fun fromEntity(entity: LearnedTextEntity): LearnedTextModel {
            return LearnedTextModel().apply {
                this.id = entity.id
                this.definition = entity.definition
                this.text = entity.text
                this.favorite = entity.favorite
                // Whole epoch seconds only, so this round-trips with toEntity without drift.
                this.date = entity.date.toEpochSecond().toDouble()
            }
        }
    }
}
