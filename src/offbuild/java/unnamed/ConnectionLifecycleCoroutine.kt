/*
 * ChatViewModel extensions for its long-running collections and for disconnecting. Events and
 * connection states are collected into ChatCollector instances bound to the view model, the latter
 * after a previous-value step and three operator layers. sendDisconnect stops the connection job
 * before it tears down the session.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ChatViewModel.collectChatEvents()
{
    val handler = ChatEventHandler(this, null)
    val collector = ChatCollector(this, 0)
    events.collect(HandlingCollector(10, collector, handler))
}

internal suspend fun ChatViewModel.collectConnectionStates()
{
    // Holds the previously seen value for the transforming step
    val previous = Ref.ObjectRef<Any?>()
    val step = PreviousValueStep(previous, null)
    val transformed = TransformFlow(5, connectionStates, step)
    val first = OperatorFlow(transformed, 10)
    val second = OperatorFlow(first, 0)
    val third = OperatorFlow(second, 1)
    third.collect(ChatCollector(this, 1))
}

internal suspend fun ChatViewModel.sendDisconnect()
{
    connectionJob?.cancel()
    val tag = logTag()
    log(LogEntry(tag, "Rpc send: Disconnect", null))
    val currentSession = session
    // Without a session the API disconnect is skipped, but the repository is still cleared below.
    if (currentSession != null)
    {
        val call = currentSession.call
        val room = call.room
        repository.api.disconnect(room.name, room.id, call.startedAt, currentSession.user.id)
    }
    withContext(Dispatchers.IO) { repository.clear() }
}
