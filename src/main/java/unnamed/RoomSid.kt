/*
 * Wraps a room sid string in a serializable inline value class.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class RoomSid(val sid: String)
