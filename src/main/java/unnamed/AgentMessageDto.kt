/*
 * Serializable message record in which only messageId is required; every other field, including
 * role, status, delay and the text variants, defaults to null when absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class AgentMessageDto(
    val messageId: String,
    val refMessageId: String? = null,
    val text: String? = null,
    val role: String? = null,
    val status: String? = null,
    val delay: Long? = null,
    val suggestedText: String? = null,
    val translatedText: String? = null,
    val grammarEval: String? = null,
)
