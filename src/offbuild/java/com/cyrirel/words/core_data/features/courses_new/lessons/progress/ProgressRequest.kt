/*
 * Defines serialized progress records as one sealed type with four variants, Lesson, Ebook, Step
 * and Quiz, that point into a course from a whole lesson down to one quiz. Each maps its
 * properties to snake_case keys and carries a learn_type tag defaulted from LearnType. The
 * interface itself is encoded through ProgressRequestSerializer.
 */
package com.cyrirel.words.core_data.features.courses_new.lessons.progress

import androidx.annotation.Keep
import serialization.ProgressRequestSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keep tells the Android shrinker to retain this type, and the with argument replaces the default
 * sealed-class serializer for the interface.
 */
@Keep
@Serializable(with = ProgressRequestSerializer::class)
sealed interface ProgressRequest {

    /**
     * Lesson identifies progress by course and lesson only; uuid is nullable, so a record can be
     * built without an id.
     */
    @Serializable
    data class Lesson constructor(
        @SerialName(value = "id") val uuid: String?,
        @SerialName(value = "course_id") val courseId: String,
        @SerialName(value = "lesson_id") val lessonId: Long,
        @SerialName(value = "created_at") val createdAtSeconds: Long,
        @SerialName(value = "status") val status: String,
        @SerialName(value = LEARN_TYPE) val learnType: String = LearnType.LESSON.value
    ): ProgressRequest

    /**
     * Ebook has Lesson's keys plus book_progress, and its learnType default is also "lesson".
     */
    @Serializable
    data class Ebook(
        @SerialName(value = "id") val uuid: String?,
        @SerialName(value = "course_id") val courseId: String,
        @SerialName(value = "lesson_id") val lessonId: Long,
        @SerialName(value = "created_at") val createdAtSeconds: Long,
        @SerialName(value = "status") val status: String,
        @SerialName(value = "book_progress") val bookProgress: BookProgress,
        @SerialName(value = LEARN_TYPE) val learnType: String = LearnType.LESSON.value
    ): ProgressRequest

    /**
     * Step adds step_id, narrowing the record to one step of the lesson.
     */
    @Serializable
    data class Step constructor(
        @SerialName(value = "id") val uuid: String?,
        @SerialName(value = "course_id") val courseId: String,
        @SerialName(value = "lesson_id") val lessonId: Long,
        @SerialName(value = "step_id") val stepId: Long,
        @SerialName(value = "created_at") val createdAtSeconds: Long,
        @SerialName(value = "status") val status: String,
        @SerialName(value = LEARN_TYPE) val learnType: String = LearnType.STEP.value
    ): ProgressRequest

    /**
     * Quiz adds quiz_id beneath step_id and is the most specific variant.
     */
    @Serializable
    data class Quiz constructor(
        @SerialName(value = "id") val uuid: String?,
        @SerialName(value = "course_id") val courseId: String,
        @SerialName(value = "lesson_id") val lessonId: Long,
        @SerialName(value = "step_id") val stepId: Long,
        @SerialName(value = "quiz_id") val quizId: Long,
        @SerialName(value = "created_at") val createdAtSeconds: Long,
        @SerialName(value = "status") val status: String,
        @SerialName(value = LEARN_TYPE) val learnType: String = LearnType.QUIZ.value
    ): ProgressRequest

    /**
     * These strings fill each variant's learn_type default unless a caller passes another value.
     */
    enum class LearnType constructor(val value: String) {
        LESSON(value = "lesson"),
        STEP(value = "step"),
        QUIZ(value = "quiz")

    }

    /**
     * Wire strings can differ from the names, e.g. START is "start_learn"; status is a plain
     * String, so nothing forces callers to use these.
     */
    enum class ProgressStatus constructor(val value: String) {
        LEARNED(value = "learned"),
        START(value = "start_learn"),
        SKIPPED(value = "skipped"),
        FAILED(value = "failed"),
        PROGRESS(value = "progress")
    }

    companion object {
        /**
         * Must stay const so it can appear in the SerialName annotations of all four variants.
         */
        const val LEARN_TYPE = "learn_type"
    }
}
