package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The reply of POST v2/tutoria/lesson/{id}/start: the session, the room to join with its server
 * and token, and the tutor's agent. Written from its serializer's fields (all required).
 */
@Serializable
data class StartAiTutorLessonResponse(
    @SerialName("session_id") val sessionId: String,
    @SerialName("room_name") val roomName: String,
    @SerialName("ai_agent_info") val aiAgentInfo: AiAgentInfo2,
    @SerialName("connection_type") val connectionType: String,
    @SerialName("token") val token: String,
    @SerialName("server_url") val serverUrl: String,
    @SerialName("expires_at") val expiresAt: String,
    @SerialName("session_timeout") val sessionTimeout: Int,
)
