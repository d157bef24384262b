/*
 * A serializable song record with its progress, where description is optional and defaults to null
 * when absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SongModel(
    val id: String,
    val title: String,
    val description: String? = null,
    val duration: Int,
    val author: String,
    val image: String,
    val category: String,
    val progress: SongProgressModel
)
