package unnamed

import kotlinx.serialization.Serializable

/**
 * type, term and trial must be non-null; the other fields accept JSON null.
 */
@Serializable
data class AvailableProductModel(
    val id: String?,
    val type: String,
    val term: String,
    val trial: Boolean,
    val category: String?,
    val title: String?,
    val downloadUrl: String?,
    val status: String?,
    val courses: SpecialCourse?,
    val storeProductId: String?,
)
