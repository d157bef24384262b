/*
 * Conversation message from the tutor: text, an optional translation, and flags for loading and an
 * awaited reply.
 */
package unnamed

public data class Tutor(
    override val id: String,
    val text: String,
    val translation: String? = null,
    val isTranslationLoading: Boolean = false,
    val isVoiceLoading: Boolean = false,
    val awaitingUserReply: Boolean = false,
) : ConversationMessage
