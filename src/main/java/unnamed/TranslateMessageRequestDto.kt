/*
 * A serializable request naming a message and the message it refers to.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class TranslateMessageRequestDto(
    val messageId: String,
    val refMessageId: String,
)
