/*
 * Lesson record keyed by a numeric lessonId; toString prints it as Default(...).
 */
package unnamed

data class DefaultLesson(
    val lessonId: Long,
    val courseId: String,
    val lessonType: String,
    val title: String
) : LessonItem {

    override fun toString(): String =
        "Default(lessonId=$lessonId, courseId=$courseId, lessonType=$lessonType, title=$title)"
}
