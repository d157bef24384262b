package unnamed

/**
 * What one message of the practice chat's stream is ([AiChatMessage.type]), as its reader maps the server's
 * `type` (FlowMapper): "is_typing", "message", a "command" ("close_chat" closes the chat), anything else.
 * Written from that reader.
 */
sealed interface MessageKind

data object TypingKind : MessageKind

data object MessageKindMessage : MessageKind

data object CloseKind : MessageKind

data object CommandKind : MessageKind

data object UnknownKind : MessageKind

/** Who wrote a practice-chat message ([AiChatMessage.author]): the server's "assistant", else the user. */
sealed interface SenderRole

data object AssistantRole : SenderRole

data object UserRole : SenderRole
