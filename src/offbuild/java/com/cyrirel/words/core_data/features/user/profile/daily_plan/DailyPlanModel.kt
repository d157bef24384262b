/*
 * Bundles a user's whole daily plan for Firestore as four lists: items, their content, finished
 * books and last started items. fromEntities builds it from entity lists by passing each element
 * through its model's fromEntity.
 */
package com.cyrirel.words.core_data.features.user.profile.daily_plan

import androidx.annotation.Keep
import com.google.firebase.firestore.PropertyName
import dailyplan.DailyPlanItemContentEntity
import dailyplan.DailyPlanItemEntity
import dailyplan.FinishedBookEntity
import dailyplan.LastStartedItemEntity

@Keep
class DailyPlanModel {

    /**
     * Defaults to an empty list, so a document without this field reads as no items rather than
     * null. The other three lists work the same way.
     */
    @PropertyName("items")
    @JvmField
    var items: List<DailyPlanItemModel> = listOf()

    @PropertyName("items_content")
    @JvmField
    var itemsContent: List<DailyPlanItemContentModel> = listOf()

    @PropertyName("finished_books")
    @JvmField
    var finishedBooks: List<DailyPlanBookModel> = listOf()

    @PropertyName("last_started_items")
    @JvmField
    var lastStartedItems: List<LastStartedItemModel> = listOf()


    companion object {

        fun fromEntities(
            dailyPlanItemEntities: List<DailyPlanItemEntity>,
            dailyPlanItemContentEntities: List<DailyPlanItemContentEntity>,
            finishedBookEntities: List<FinishedBookEntity>,
            lastStartedItemEntities: List<LastStartedItemEntity>
        ): DailyPlanModel {
            return DailyPlanModel().apply {
                // map keeps input order and yields one model per entity, so an empty input list
                // gives an empty field.
                items = dailyPlanItemEntities.map { DailyPlanItemModel.fromEntity(it) }
                itemsContent =
                    dailyPlanItemContentEntities.map { DailyPlanItemContentModel.fromEntity(it) }
                finishedBooks = finishedBookEntities.map { DailyPlanBookModel.fromEntity(it) }
                lastStartedItems = lastStartedItemEntities.map { LastStartedItemModel.fromEntity(it) }
            }
        }
    }


}
