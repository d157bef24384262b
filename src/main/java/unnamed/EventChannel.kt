package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * An app-wide outlet of events: senders suspend in [send], and the one reader collects [events].
 */
interface EventChannel {

    suspend fun send(event: Any?)

    val events: Flow<Any?>
}
