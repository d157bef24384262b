/*
 * Serializable captions and content; toggleText, mainButtonText and content are required, and the
 * other fields default to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class DataModel(
    val title: Caption? = null,
    val subtitle: Caption? = null,
    val toggleText: Caption,
    val mainButtonText: Map<String, Caption>,
    val mainButtonAnimation: String? = null,
    val content: Content
)
