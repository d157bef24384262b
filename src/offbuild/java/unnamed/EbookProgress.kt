/*
 * Serializable ebook progress payload sent as a ProgressRequest, with learnType defaulting to
 * lesson and progressLocation to null.
 */
package unnamed

import com.cyrirel.words.courses_component_impl.data.remote.progress.ProgressRequest

@kotlinx.serialization.Serializable
internal data class EbookProgress(
    val uuid: String?,
    val courseId: String,
    val lessonId: Long,
    val createdAt: Long,
    val status: String,
    val bookProgress: BookProgress,
    val learnType: String = "lesson",
    val progressLocation: String? = null,
) : ProgressRequest
