package unnamed

import io.livekit.android.room.a
import livekit.org.webrtc.PeerConnection

/**
 * Returns the signaling state reported by the room's transport, or null when there is none.
 */
class SignalingStateAwaiter(val room: a) {
    /**
     * Returns null at once when the room has no transport.
     */
    suspend fun await(): PeerConnection.SignalingState? {
        return room.t?.handle()
    }
}
