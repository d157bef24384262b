/*
 * Converts a learned text with its definition between the stored entity and the Firestore form,
 * keeping the date as whole epoch seconds and leaving out the course id.
 */
package com.cyrirel.words.core_data.features.user.profile

import androidx.annotation.Keep
import com.google.firebase.firestore.PropertyName
import kotlin.jvm.JvmField
import unnamed.LearnedTextEntity
import org.threeten.bp.Instant
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.ZoneId

@Keep
class LearnedTextModel {

    companion object {
        fun fromEntity(entity: LearnedTextEntity) = LearnedTextModel().apply {
            this.id = entity.id
            this.definition = entity.definition
            this.text = entity.text
            this.favorite = entity.favorite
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
    @PropertyName("definition")
    var definition: String? = null

    @JvmField
    @PropertyName("text")
    var text: String? = null

    @JvmField
    @PropertyName("favorite")
    var favorite: Boolean = false

    /**
     * The caller supplies the course id, because the model sits inside its course in a profile. A
     * null id, definition, text or date throws from !! and nothing here catches it. A fractional
     * date such as 1_700_000_000.9 becomes 1_700_000_000 seconds.
     */
    fun toEntity(courseId: String): LearnedTextEntity {
        return LearnedTextEntity(
            id = id!!,
            definition = definition!!,
            text = text!!,
            favorite = favorite,
            // epoch seconds in the system default zone
            date = ZonedDateTime.ofInstant(
                Instant.ofEpochSecond(date!!.toLong()), ZoneId.systemDefault()
            ),
            courseId = courseId
        )
    }
}
