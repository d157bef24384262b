/*
 * A serializable lesson record with its lesson id, course id, lesson type and title, exposed as a
 * DefaultLesson2.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class Default(
    val lessonId: Long,
    val courseId: String,
    val lessonType: String,
    val title: String
) : DefaultLesson2
