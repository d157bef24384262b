/*
 * Serializable data class that bundles a message id, a referenced message id and the user's
 * message text.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class GetFeedbackRequestDto(val messageId: String, val refMessageId: String, val userMessage: String)
