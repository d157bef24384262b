/*
 * Serializable response for starting a placement test session; no field has a default, so decoding
 * fails when any field is missing.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class PlacementTestStartResponse(
    val sessionId: String,
    val roomName: String,
    val aiAgentInfo: AiAgentInfo2,
    val connectionType: String,
    val token: String,
    val serverUrl: String,
    val expiresAt: String,
    val sessionTimeout: Int
)
