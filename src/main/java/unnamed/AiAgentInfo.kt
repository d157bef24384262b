/*
 * Holds an AI agent's name plus an optional avatar URL and personality.
 */
package unnamed

data class AiAgentInfo(
    val name: String,
    val avatarUrl: String?,
    val personality: String?,
)
