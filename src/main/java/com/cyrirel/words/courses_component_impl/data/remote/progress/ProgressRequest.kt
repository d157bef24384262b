/*
 * Defines the progress payloads for courses as a sealed family whose encoding goes through
 * ProgressRequestSerializer. Every variant carries an optional id, course and lesson ids, a
 * creation timestamp and a free status string, plus a learn_type string filled from ProgressKind
 * by default. Step and Quiz add deeper ids, while RolePlay, CommunityGame and Ebook add their own
 * progress object. The enums supply the wire strings that callers are expected to place into
 * status and learn_type.
 */
package com.cyrirel.words.courses_component_impl.data.remote.progress

import androidx.annotation.Keep
import com.cyrirel.words.core_data.features.user.profile.BookProgress
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers.ProgressRequestSerializer

@Keep
@Serializable(with = ProgressRequestSerializer::class)
sealed interface ProgressRequest {

    /**
     * Lesson progress. timeLearned is nullable but has no default, so callers must pass it, even
     * if only as null. completeAll goes out under the key complete_all_in_lesson.
     */
    @Serializable
    data class Lesson(
        @SerialName("id")
        val uuid: String?,
        @SerialName("course_id")
        val courseId: String,
        @SerialName("lesson_id")
        val lessonId: Long,
        @SerialName("created_at")
        val createdAt: Long,
        val status: String,
        @SerialName("learn_type")
        val learnType: String = ProgressKind.LESSON.value,
        @SerialName("complete_all_in_lesson")
        val completeAll: Boolean,
        @SerialName("location")
        val progressLocation: String? = null,
        @SerialName("time_learned")
        val timeLearned: Int?
    ) : ProgressRequest

    /**
     * Step progress adds step_id, and its learn_type defaults to "step" rather than "lesson".
     */
    @Serializable
    data class Step(
        @SerialName("id")
        val uuid: String?,
        @SerialName("course_id")
        val courseId: String,
        @SerialName("lesson_id")
        val lessonId: Long,
        @SerialName("step_id")
        val stepId: Long,
        @SerialName("created_at")
        val createdAt: Long,
        val status: String,
        @SerialName("learn_type")
        val learnType: String = ProgressKind.STEP.value,
        @SerialName("location")
        val progressLocation: String? = null
    ) : ProgressRequest

    /**
     * Quiz progress names the full lesson, step and quiz path, and its learn_type defaults to
     * "quiz".
     */
    @Serializable
    data class Quiz(
        @SerialName("id")
        val uuid: String?,
        @SerialName("course_id")
        val courseId: String,
        @SerialName("lesson_id")
        val lessonId: Long,
        @SerialName("step_id")
        val stepId: Long,
        @SerialName("quiz_id")
        val quizId: Long,
        @SerialName("created_at")
        val createdAt: Long,
        val status: String,
        @SerialName("learn_type")
        val learnType: String = ProgressKind.QUIZ.value,
        @SerialName("location")
        val progressLocation: String? = null
    ) : ProgressRequest

    /**
     * Role-play progress has no kind of its own, so learn_type defaults to the lesson value.
     * rolePlayProgress may be null.
     */
    @Serializable
    data class RolePlay(
        @SerialName("id")
        val uuid: String?,
        @SerialName("course_id")
        val courseId: String,
        @SerialName("lesson_id")
        val lessonId: Long,
        @SerialName("created_at")
        val createdAt: Long,
        val status: String,
        @SerialName("role_play_progress")
        val rolePlayProgress: RolePlayProgress?,
        @SerialName("learn_type")
        val learnType: String = ProgressKind.LESSON.value,
        @SerialName("location")
        val progressLocation: String? = null,
        @SerialName("time_learned")
        val timeLearned: Int?
    ) : ProgressRequest

    /**
     * Unlike the other lesson-level variants, this one has no location field, and it has no
     * time_learned field either.
     */
    @Serializable
    data class CommunityGame(
        @SerialName("id")
        val uuid: String?,
        @SerialName("course_id")
        val courseId: String,
        @SerialName("lesson_id")
        val lessonId: Long,
        @SerialName("created_at")
        val createdAt: Long,
        val status: String,
        @SerialName("community_game_progress")
        val communityGameProgress: CommunityGameProgress?,
        @SerialName("learn_type")
        val learnType: String = ProgressKind.LESSON.value
    ) : ProgressRequest

    /**
     * The e-book progress object is required here, unlike the nullable progress objects of
     * RolePlay and CommunityGame.
     */
    @Serializable
    data class Ebook(
        @SerialName("id")
        val uuid: String?,
        @SerialName("course_id")
        val courseId: String,
        @SerialName("lesson_id")
        val lessonId: Long,
        @SerialName("created_at")
        val createdAt: Long,
        val status: String,
        @SerialName("book_progress")
        val bookProgress: BookProgress,
        @SerialName("learn_type")
        val learnType: String = ProgressKind.LESSON.value,
        @SerialName("location")
        val progressLocation: String? = null
    ) : ProgressRequest

    companion object {

        /**
         * This matches the serial name of the learnType field in every variant above.
         */
        const val LEARN_TYPE = "learn_type"
    }

    /**
     * value is the string that goes into status. Enum names do not always match it, for example
     * START is sent as "start_learn".
     */
    enum class ProgressStatus(val value: String) {
        LEARNED("learned"),
        START("start_learn"),
        SKIPPED("skipped"),
        FAILED("failed"),
        PROGRESS("progress"),
        RESTART("restart")
    }

    /**
     * There are only three kinds, and the role-play, community-game and e-book variants all reuse
     * LESSON.
     */
    enum class ProgressKind(val value: String) {
        LESSON("lesson"),
        STEP("step"),
        QUIZ("quiz"),
    }

    enum class LearnMode(val value: String) {
        FOR_YOU("for_you"),
        MY_PLAN("my_plan"),
    }
}
