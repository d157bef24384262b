/*
 * Chat screen action that carries only the id of one message.
 */
package unnamed

data class CheckMyReplyClicked(
    val messageId: String,
) : ChatScreenAction
