package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each value it is given on to the app's [EventChannel] (built on first use). [kind] is the
 * number the app gives this adapter.
 */
class ChannelAdapter(private val channel: Lazy<EventChannel>, val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        channel.value.send(value)
    }
}
