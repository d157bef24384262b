/*
 * Firestore document for one selected course, holding its level, a timestamp and the learned texts
 * and lessons nested under it. fromEntities builds one document per course from flat entity lists.
 * toEntity returns only the course row and leaves the nested items to their own conversions.
 */
package com.cyrirel.words.data.user.profile

import androidx.annotation.Keep
import learnedtext.AuthEffect
import learnedlesson.OnboardingStep
import com.google.firebase.firestore.PropertyName
import kotlin.jvm.JvmField
import course.Course

@Keep
class SelectedCourseModel {
    @PropertyName("id")
    @JvmField
    var id: String = ""

    @PropertyName("level")
    @JvmField
    var level: String = ""

    // Epoch time in seconds, with a fractional part
    @PropertyName("timestamp")
    @JvmField
    var timestamp: Double = 0.0

    @PropertyName("learned_texts")
    @JvmField
    var learnedTexts: List<LearnedTextModel> = listOf()

    @PropertyName("learned_lessons")
    @JvmField
    var learnedLessons: List<LearnedLessonModel> = listOf()

    /**
     * The fractional-seconds timestamp becomes milliseconds, so 1700000000.5 becomes
     * 1700000000500; fromEntities divides by 1000.0 to reverse this.
     */
    fun toEntity(): Course =
        Course(
            id = id,
            timestamp = (timestamp * 1000).toLong(),
            level = level
        )

    companion object {
        fun fromEntities(
            courses: List<Course>,
            lessons: List<OnboardingStep>,
            texts: List<AuthEffect>
        ): List<SelectedCourseModel> {
            // Grouping once by courseId turns each course's lookup into a map access. Courses with
            // no lessons or texts get empty lists, and items whose courseId matches no course are
            // left out.
            val lessonsMap = lessons.groupBy { it.courseId }
            val quotesMap = texts.groupBy { it.courseId }
            return courses.map {
                SelectedCourseModel().apply {
                    this.id = it.id
                    this.timestamp = it.timestamp / 1000.0
                    this.level = it.level
                    this.learnedLessons =
                        lessonsMap[it.id]?.map { LearnedLessonModel.fromEntity(it) }
                            ?: emptyList()
                    this.learnedTexts =
                        quotesMap[it.id]?.map { LearnedTextModel.fromEntity(it) }
                            ?: emptyList()
                }
            }
        }
    }
}
