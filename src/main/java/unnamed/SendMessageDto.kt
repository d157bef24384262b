/*
 * Serializable pair of a message id and its text.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SendMessageDto(
    val messageId: String,
    val text: String
)
