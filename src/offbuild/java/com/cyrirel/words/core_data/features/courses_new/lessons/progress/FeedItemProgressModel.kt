/*
 * Holds progress records for feed items as a sealed interface with two data-class variants, a
 * lesson and an ebook item, which share an id and a daily plan status. Serialization of the
 * interface type goes through FeedItemProgressModelSerializer instead of the default sealed-class
 * serializer. SerialName maps snake_case JSON keys to the properties, and most fields have
 * defaults, so absent keys decode to null, zero or an empty list.
 */
package com.cyrirel.words.core_data.features.courses_new.lessons.progress

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable(with = FeedItemProgressModelSerializer::class)
sealed interface FeedItemProgressModel {

    val id: Long

    /**
     * Kept as the raw nullable string from the payload; it is null when the key is absent.
     */
    val dailyPlanStatus: String?

    @Keep
    @Serializable
    data class LessonProgressModel(
        override val id: Long,
        val title: String,
        val status: String? = null,
        @SerialName("daily_plan_status") override val dailyPlanStatus: String? = null,
        @SerialName("steps_count") val stepsCount: Int = 0,
        @SerialName("steps_learned") val stepsLearned: Int = 0,
        @SerialName("status_updated_at") val statusUpdatedAt: String? = null,
        @SerialName("status_created_at") val statusCreatedAt: String? = null,
        @SerialName("was_completed_at") val wasCompletedAt: String? = null,
        @SerialName("was_failed_at") val wasFailedAt: String? = null,
        @SerialName("any_child_status_updated_at") val anyChildStatusUpdatedAt: String? = null,
        val steps: List<StepProgressModel> = emptyList(),
    ) : FeedItemProgressModel

    /**
     * Unlike lessons, this variant has no steps or counters; its progress is nested in
     * bookProgress, which is null when the key is missing.
     */
    @Serializable
    data class EbookItemProgressModel(
        override val id: Long,
        @SerialName("daily_plan_status") override val dailyPlanStatus: String? = null,
        @SerialName("status_updated_at") val statusUpdatedAt: String? = null,
        @SerialName("status_created_at") val statusCreatedAt: String? = null,
        @SerialName("was_completed_at") val wasCompletedAt: String? = null,
        @SerialName("book_progress") val bookProgress: BookProgressModel? = null,
    ) : FeedItemProgressModel
}
