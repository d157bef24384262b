/*
 * Serializable lesson record that fills in the LearningContentModel members and adds progress
 * status, timestamps, summary, steps and word count. The nullable fields may be null, and
 * colorCode defaults to null when the input leaves it out.
 */
package unnamed

import com.cyrirel.words.courses_component_impl.data.remote.learning.LearningContentModel
import kotlinx.serialization.Serializable

@Serializable
data class LessonContent constructor(
    override val id: Long,
    override val title: String,
    override val free: Boolean,
    override val level: String,
    override val lessonCover: String,
    val description: String?,
    val image: String,
    val colorCode: String? = null,
    val status: String,
    val summary: LessonSummary?,
    val statusCreatedAt: String?,
    val statusUpdatedAt: String?,
    val wasCompletedAt: String?,
    val steps: List<SummaryStep>,
    val wordsCount: Int?
) : LearningContentModel {

    /**
     * The text is labelled LessonContentModel rather than with the class name, and lists every
     * field.
     */
    override fun toString(): String =
        "LessonContentModel(id=$id, title=$title, free=$free, level=$level, lessonCover=$lessonCover, " +
            "description=$description, image=$image, colorCode=$colorCode, status=$status, summary=$summary, " +
            "statusCreatedAt=$statusCreatedAt, statusUpdatedAt=$statusUpdatedAt, wasCompletedAt=$wasCompletedAt, " +
            "steps=$steps, wordsCount=$wordsCount)"
}
