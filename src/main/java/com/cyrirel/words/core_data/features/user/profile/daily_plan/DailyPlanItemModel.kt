/*
 * Converts daily plan items between Firestore documents, which hold dates as numbers, and
 * DailyPlanItemEntity, which holds ZonedDateTime values. toEntity needs a Clock only to supply the
 * time zone.
 */
package com.cyrirel.words.core_data.features.user.profile.daily_plan

import androidx.annotation.Keep
import com.google.firebase.firestore.PropertyName
import unnamed.DailyPlanItemEntity
import org.threeten.bp.Clock
import org.threeten.bp.Instant
import org.threeten.bp.ZonedDateTime

@Keep
class DailyPlanItemModel {

    @PropertyName("id")
    @JvmField
    var id: String? = null


    @PropertyName("course_id")
    @JvmField
    var courseId: String? = null


    // Dates are stored as epoch seconds.
    @PropertyName("creation_date")
    @JvmField
    var creationDate: Double? = null


    @PropertyName("finish_date")
    @JvmField
    var finishDate: Double? = null


    /**
     * toLong drops any fraction, so a stored 12.7 becomes second 12. clock.zone sets the displayed
     * zone without shifting the instant. A missing finishDate stays null, while a missing id,
     * courseId or creationDate throws.
     */
    fun toEntity(clock: Clock): DailyPlanItemEntity {
        return DailyPlanItemEntity(
            id!!, courseId!!,
            ZonedDateTime.ofInstant(Instant.ofEpochSecond(creationDate!!.toLong()), clock.zone),
            finishDate?.let { ZonedDateTime.ofInstant(Instant.ofEpochSecond(it.toLong()), clock.zone) }
        )
    }


    companion object {

        fun fromEntity(entity: DailyPlanItemEntity): DailyPlanItemModel {
            return DailyPlanItemModel().apply {
                id = entity.id
                courseId = entity.courseId
                // toEpochSecond discards nanoseconds, so a round trip keeps whole seconds only.
                creationDate = entity.creationDate.toEpochSecond().toDouble()
                finishDate = entity.finishDate?.toEpochSecond()?.toDouble()
            }
        }

    }
}
