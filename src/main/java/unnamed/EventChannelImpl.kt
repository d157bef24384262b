package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The [EventChannel] the app component hands out: a buffered channel, so each event reaches one
 * collector once, in the order sent.
 */
class EventChannelImpl : EventChannel {

    val channel: Channel<Any?> = Channel(Channel.BUFFERED)

    override suspend fun send(event: Any?) {
        channel.send(event)
    }

    override val events: Flow<Any?> = channel.receiveAsFlow()
}
