/*
 * One chat entry: id, kind, sender role, optional text and optional keyboard-unlock flag.
 */
package unnamed

data class AiChatMessage(
    val id: String,
    val type: MessageKind,
    val author: SenderRole,
    val message: String?,
    val unlockKeyboard: Boolean?
)
