/*
 * Serializable progress request for one lesson of a course, with a book-progress part; learnType
 * defaults to "lesson" and progressLocation to null.
 */
package unnamed

import com.cyrirel.words.courses_component_impl.data.remote.progress.ProgressRequest

import kotlinx.serialization.Serializable

@Serializable
data class Ebook(
    val uuid: String?,
    val courseId: String,
    val lessonId: Long,
    val createdAt: Long,
    val status: String,
    val bookProgress: aw1,
    val learnType: String = "lesson",
    val progressLocation: String? = null,
) : ProgressRequest {
    companion object
}
