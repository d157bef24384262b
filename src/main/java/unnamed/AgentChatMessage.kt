/*
 * Holds one chat message's id, optional text, status and a delay.
 */
package unnamed

data class AgentChatMessage(
    val messageId: String,
    val text: String?,
    val status: MessageStatus,
    val delay: Long
)
