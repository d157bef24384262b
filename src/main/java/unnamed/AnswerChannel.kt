package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Base of the home sheets' view models, which live in the scope their host hands them: one state
 * the sheet draws, a channel of one-off events the host consumes, the dismissals the host follows, and [onAction] for each of the
 * sheet's actions. Written from its caller (DailyGoalViewModel); the first commit has no body for it.
 */
abstract class AnswerChannel<S, A, E>(initialState: S, val scope: CoroutineScope) {
    private val mutableState = MutableStateFlow(initialState)

    val state: StateFlow<S> = mutableState.asStateFlow()

    /** One-off events for the host; each is received once. */
    val events: Channel<E> = Channel(Channel.BUFFERED)

    /** Emits each time the sheet is dismissed (its host goes on to the next). */
    val dismissed = MutableSharedFlow<Unit>()

    suspend fun dismiss() = dismissed.emit(Unit)

    suspend fun updateState(newState: S) {
        mutableState.value = newState
    }

    abstract suspend fun onAction(action: A)
}
