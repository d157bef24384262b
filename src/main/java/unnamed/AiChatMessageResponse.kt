/*
 * Serializable chat message record whose text and keyboard-unlock flag default to null when
 * absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AiChatMessageResponse(
    val id: String,
    val type: String,
    val author: String,
    val message: String? = null,
    val unlockKeyboard: Boolean? = null
)
