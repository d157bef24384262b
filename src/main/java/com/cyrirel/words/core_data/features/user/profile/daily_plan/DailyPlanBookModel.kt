/*
 * Converts finished-book records between the Firestore document form, whose fields may be null,
 * and FinishedBookEntity; fromEntity copies both fields across unchanged.
 */
package com.cyrirel.words.core_data.features.user.profile.daily_plan

import androidx.annotation.Keep
import com.google.firebase.firestore.PropertyName
import unnamed.FinishedBookEntity

@Keep
class DailyPlanBookModel {

    @PropertyName("id")
    @JvmField
    var id: Long? = null


    @PropertyName("course_id")
    @JvmField
    var courseId: String? = null


    /**
     * Throws NullPointerException if id or courseId was missing from the stored document.
     */
    fun toEntity(): FinishedBookEntity {
        return FinishedBookEntity(id!!, courseId!!)
    }


    companion object {

        fun fromEntity(entity: FinishedBookEntity): DailyPlanBookModel {
            return DailyPlanBookModel().apply {
                id = entity.id
                courseId = entity.courseId
            }
        }
    }
}
