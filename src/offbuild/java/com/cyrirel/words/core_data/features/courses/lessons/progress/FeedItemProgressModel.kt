/*
 * Models progress for course feed items as a sealed interface with two variants: lesson progress
 * and ebook item progress. Both expose an id and an optional daily plan status. The interface is
 * serialized through a custom serializer instead of the default polymorphic one. Each variant uses
 * generated serialization with snake_case JSON keys.
 */
package com.cyrirel.words.core_data.features.courses.lessons.progress

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable(with = FeedItemProgressModelSerializer::class)
sealed interface FeedItemProgressModel {

  val id: Long
  /**
   * Nullable and defaulted to null in both variants, so JSON without daily_plan_status still
   * decodes.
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
  ) : FeedItemProgressModel {
    // An empty companion object lets extension functions be declared on
    // LessonProgressModel.Companion.
    companion object
  }

  /**
   * Every field except id has a default, so id is the only required key and book_progress may be
   * absent or null.
   */
  @Serializable
  data class EbookItemProgressModel(
      override val id: Long,
      @SerialName("daily_plan_status") override val dailyPlanStatus: String? = null,
      @SerialName("status_updated_at") val statusUpdatedAt: String? = null,
      @SerialName("status_created_at") val statusCreatedAt: String? = null,
      @SerialName("was_completed_at") val wasCompletedAt: String? = null,
      @SerialName("book_progress") val bookProgress: BookProgressModel? = null
  ): FeedItemProgressModel {
    companion object
  }
}
