/*
 * Maps a daily plan item's content between its Firestore document form and
 * DailyPlanItemContentEntity. The shape is stored as the string from Shape.value and parsed back
 * with Shape.fromString, so the two must stay consistent.
 */
package com.cyrirel.words.core_data.features.user.profile.daily_plan

import androidx.annotation.Keep
import com.google.firebase.firestore.PropertyName
import unnamed.DailyPlanItemContentEntity
import shapes.Shape

@Keep
class DailyPlanItemContentModel {


    @PropertyName("id")
    @JvmField
    var id: Long? = null


    @PropertyName("course_id")
    @JvmField
    var courseId: String? = null


    @PropertyName("daily_plan_item_id")
    @JvmField
    var dailyPlanItemId: String? = null

    @PropertyName("shape")
    @JvmField
    var shape: String? = null


    /**
     * Every field must be present: a missing id, courseId, dailyPlanItemId or shape throws
     * NullPointerException, and a null shape throws before Shape.fromString is called.
     */
    fun toEntity(): DailyPlanItemContentEntity {
        return DailyPlanItemContentEntity(
            id!!, courseId!!, dailyPlanItemId!!,
            Shape.fromString(shape!!)
        )
    }


    companion object {

        fun fromEntity(entity: DailyPlanItemContentEntity): DailyPlanItemContentModel {
            return DailyPlanItemContentModel().apply {
                id = entity.id
                courseId = entity.courseId
                dailyPlanItemId = entity.dailyPlanItemId
                shape = entity.shape.value
            }
        }

    }

}
