package unnamed

import io.livekit.android.events.RoomEvent
import io.livekit.android.room.Room
import io.livekit.android.room.participant.Participant
import io.livekit.android.room.participant.RemoteParticipant
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull

/**
 * A joined LiveKit room as the tutor's session client and the speaking assessment use it: text goes out as data on a
 * topic ([send]), data that comes in on a topic is an [IncomingTextMessage] of [events], and the room's connection
 * changes are a [ConnectionStatus] there. [room] is null for a session whose events come from elsewhere (a test's).
 */
class ChatSession(val room: Room?, val events: Flow<Any>, private val send: suspend (payload: String, topic: String) -> Unit) {

    constructor(room: Room) : this(
        room,
        room.events.events.mapNotNull { event ->
            when (event) {
                is RoomEvent.DataReceived -> IncomingTextMessage(event.topic, event.data.decodeToString())
                is RoomEvent.Connected, is RoomEvent.Reconnected -> ConnectionStatus.Connected
                is RoomEvent.Disconnected -> ConnectionStatus.Disconnected
                is RoomEvent.FailedToConnect -> ConnectionStatus.Failed
                else -> event
            }
        },
        { payload, topic -> room.localParticipant.publishData(payload.encodeToByteArray(), topic = topic) },
    )

    /** The participants in the room besides the user (the agent once it joined). */
    val roomSnapshot: Map<Participant.Identity, RemoteParticipant>
        get() = room?.remoteParticipants.orEmpty()

    suspend fun publish(payload: String, topic: String) = send(payload, topic)

    /** Sends [payload] on [topic] and waits for the first reply on the same topic, listened for before the send. */
    suspend fun request(topic: String, payload: String): String = coroutineScope {
        val reply = async(start = CoroutineStart.UNDISPATCHED) { events.filterIsInstance<IncomingTextMessage>().first { it.topic == topic } }
        publish(payload, topic)
        reply.await().payload
    }
}
