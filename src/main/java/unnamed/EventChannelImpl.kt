package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onSubscription

/**
 * The [EventChannel] the app component hands out. Every collector of [events] gets each event sent
 * while it collects (the main navigation, a lesson and its exercises read the same channel); an
 * event sent while nobody collects waits in a buffered channel for the first collector, in the
 * order sent.
 */
class EventChannelImpl : EventChannel {

    val channel: Channel<Any?> = Channel(Channel.BUFFERED)

    private val readers = MutableSharedFlow<Any?>(extraBufferCapacity = 64)

    override suspend fun send(event: Any?) {
        if (readers.subscriptionCount.value > 0) readers.emit(event) else channel.send(event)
    }

    override val events: Flow<Any?> = readers.onSubscription {
        var waiting = channel.tryReceive()
        while (waiting.isSuccess) {
            emit(waiting.getOrThrow())
            waiting = channel.tryReceive()
        }
    }
}
