package unnamed

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Forwards every value of the flow that [source] gives to [channel] and then to the collector
 * that [sink] gives, in the app's [scope], from the start on.
 */
class FlowUtils(
    private val source: () -> Any,
    private val scope: CoroutineScope,
    private val channel: ChannelAdapter,
    private val sink: () -> Any,
) : StartupComponent {

    override fun start(application: Application) {
        scope.launch {
            @Suppress("UNCHECKED_CAST")
            val target = sink() as FlowCollector<Any?>
            @Suppress("UNCHECKED_CAST")
            (source() as Flow<Any?>).collect { value ->
                channel.emit(value)
                target.emit(value)
            }
        }
    }
}
