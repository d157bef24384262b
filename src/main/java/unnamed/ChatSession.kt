package unnamed

import io.livekit.android.events.RoomEvent
import io.livekit.android.room.Room
import io.livekit.android.room.participant.Participant
import io.livekit.android.room.participant.RemoteParticipant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull

/**
 * A joined LiveKit room as the tutor's session client uses it: text goes out as data on a topic,
 * and data that comes in on a topic is an [IncomingTextMessage].
 */
class ChatSession(val room: Room) {

    /** The participants in the room besides the user (the agent once it joined). */
    val roomSnapshot: Map<Participant.Identity, RemoteParticipant>
        get() = room.remoteParticipants

    val events: Flow<Any> = room.events.events.mapNotNull { event ->
        if (event is RoomEvent.DataReceived) IncomingTextMessage(event.topic, event.data.decodeToString()) else event
    }

    suspend fun publish(payload: String, topic: String) {
        room.localParticipant.publishData(payload.encodeToByteArray(), topic = topic)
    }

    /** Sends [payload] on [topic] and waits for the first reply on the same topic. */
    suspend fun request(topic: String, payload: String): String {
        val reply = events.filterIsInstance<IncomingTextMessage>()
        publish(payload, topic)
        return reply.first { it.topic == topic }.payload
    }
}
