/*
 * Serializable visitor record with an id, a device id and a nullable linked user id.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class VisitorLocalModel(
    val id: String,
    val linkedUserId: String?,
    val deviceId: String
)
