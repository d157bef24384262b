package com.cyrirel.words.core_data.features.user.profile.daily_plan

import androidx.annotation.Keep
import com.google.firebase.firestore.PropertyName
import dailyplan.DailyPlanItemEntity
import xt.a_2
import xt.e_2
import xt.k_2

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
     * toLong drops the fractional seconds, so 12.7 becomes 12. A missing creation_date throws,
     * while a missing finish_date stays null.
     */
    fun toEntity(clock: a_2): DailyPlanItemEntity {
        return DailyPlanItemEntity(
            id!!, courseId!!,
            k_2.E(e_2.E(creationDate!!.toLong()), clock.a()),
            finishDate?.let { k_2.E(e_2.E(it.toLong()), clock.a()) }
        )
    }


    companion object {

        fun fromEntity(entity: DailyPlanItemEntity): DailyPlanItemModel {
            return DailyPlanItemModel().apply {
                id = entity.id
                courseId = entity.courseId
                // Whole seconds are written as a Double, so a round trip keeps the value to the
                // second.
                creationDate = entity.creationDate.toEpochSecond().toDouble()
                finishDate = entity.finishDate?.toEpochSecond()?.toDouble()
            }
        }

    }
}
