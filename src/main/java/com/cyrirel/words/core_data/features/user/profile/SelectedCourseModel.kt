/*
 * Builds the per-course entries of a profile from stored courses, nesting each course's learned
 * lessons and texts. It also converts a course back to its entity without them.
 */
package com.cyrirel.words.core_data.features.user.profile

import androidx.annotation.Keep
import com.google.firebase.firestore.PropertyName
import kotlin.jvm.JvmField
import unnamed.SelectedCourseEntity
import unnamed.LearnedTextEntity
import unnamed.LearnedLessonEntity

@Keep
class SelectedCourseModel {

    companion object {
        fun combine(
            courses: List<SelectedCourseEntity>,
            lessons: List<LearnedLessonEntity>,
            texts: List<LearnedTextEntity>
        ): List<SelectedCourseModel> {
            // Grouping by course id first makes each lookup below a single map access. Lessons or
            // texts whose course id matches no course are left out, and a course with none gets an
            // empty list.
            val lessonsByCourse: Map<String, List<LearnedLessonEntity>> =
                lessons.groupBy { it.courseId }
            val textsByCourse = texts.groupBy { it.courseId }

            return courses.map {
                SelectedCourseModel().apply {
                    this.id = it.id
                    // Milliseconds become fractional seconds: 1_700_000_000_500 becomes
                    // 1_700_000_000.5, and toEntity multiplies back to 1_700_000_000_500.
                    this.timestamp = it.timestamp / 1000.0
                    this.level = it.level
                    this.learnedLessons = lessonsByCourse[it.id]?.map {
                        LearnedLessonModel.fromEntity(it)
                    } ?: emptyList()
                    this.learnedTexts = textsByCourse[it.id]?.map { LearnedTextModel.fromEntity(it) }
                        ?: emptyList()
                }
            }
        }
    }


    @JvmField
    @PropertyName("timestamp")
    var timestamp: Double = 0.0

    @JvmField
    @PropertyName("id")
    var id: String = ""

    @JvmField
    @PropertyName("level")
    var level: String = ""

    @JvmField
    @PropertyName("learned_texts")
    var learnedTexts: List<LearnedTextModel> = emptyList()

    @JvmField
    @PropertyName("learned_lessons")
    var learnedLessons: List<LearnedLessonModel> = emptyList()

    /**
     * Only id, timestamp and level go into the entity. The nested lessons and texts are not part
     * of the result; they need their own toEntity calls with this id.
     */
    fun toEntity(): SelectedCourseEntity {
        return SelectedCourseEntity(
            id = id,
            timestamp = (timestamp * 1000).toLong(),
            level = level
        )
    }
}
