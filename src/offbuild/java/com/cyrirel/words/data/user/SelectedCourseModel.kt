/*
 * Converts a selected course between its Firestore form and the local entities. The stored form
 * holds a timestamp in seconds plus the course's learned lessons and texts. combine builds these
 * nested models from three flat entity lists, matched by course id. toEntity goes back to a
 * SelectedCourseEntity only, so the learned lists are not carried over.
 */
package com.cyrirel.words.data.user

import androidx.annotation.Keep
import com.cyrirel.words.data.words.LearnedLessonEntity
import com.cyrirel.words.data.words.LearnedTextEntity
import com.cyrirel.words.data.words.SelectedCourseEntity
import com.google.firebase.firestore.PropertyName

@Keep
class SelectedCourseModel {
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
     * Seconds become milliseconds, cut to whole numbers: 1.5 becomes 1500 and 1.0004 becomes 1000.
     */
    fun toEntity(): SelectedCourseEntity {
        return SelectedCourseEntity(
            id = id,
            timestamp = (this.timestamp * 1000).toLong(),
            level = level
        )
    }

    companion object {
        /**
         * Lessons and texts are grouped by courseId, then attached to the course with the matching
         * id. A course with no matches gets empty lists. Lessons or texts whose courseId matches
         * no course are left out of the result.
         */
        fun combine(
            courses: List<SelectedCourseEntity>,
            lessons: List<LearnedLessonEntity>,
            texts: List<LearnedTextEntity>
        ): List<SelectedCourseModel> {
            // groupBy keeps the input order within each group, so each course's lessons keep the
            // order in which they were passed.
            val lessonsMap: Map<String, List<LearnedLessonEntity>> =
                lessons.groupBy { it.courseId }
            val textsMap: Map<String, List<LearnedTextEntity>> = texts.groupBy { it.courseId }
            return courses.map {
                SelectedCourseModel().apply {
                    this.id = it.id
                    // Milliseconds to the stored seconds: 1500 becomes 1.5.
                    this.timestamp = it.timestamp / 1000.0
                    this.level = it.level
                    this.learnedLessons = lessonsMap[it.id]?.map { lesson ->
                        LearnedLessonModel.fromEntity(
                            lesson
                        )
                    } ?: emptyList()
                    this.learnedTexts = textsMap[it.id]?.map { text ->
                        LearnedTextModel.fromEntity(
                            text
                        )
                    } ?: emptyList()
                }
            }
        }
    }
}
