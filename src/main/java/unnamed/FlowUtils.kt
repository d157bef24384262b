package unnamed

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * From the start on, in the app's [scope], sends every value of the flow that [source] gives to
 * the [EventChannel] that [eventChannel] gives, and then to the collector that [sink] gives.
 */
class FlowUtils(
    private val source: () -> Any,
    private val scope: CoroutineScope,
    private val eventChannel: () -> Any?,
    private val sink: () -> Any,
) : StartupComponent {

    override fun start(application: Application) {
        scope.launch {
            val channel = eventChannel() as EventChannel
            @Suppress("UNCHECKED_CAST")
            val target = sink() as FlowCollector<Any?>
            @Suppress("UNCHECKED_CAST")
            (source() as Flow<Any?>).collect { value ->
                channel.send(value)
                target.emit(value)
            }
        }
    }
}
