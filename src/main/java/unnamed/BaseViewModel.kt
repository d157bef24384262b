package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Base of the app's view models: one state the screen draws ([state], also read as [uiState]),
 * one channel of one-off events the screen consumes ([events], also read as [effects]), and
 * [handleEvent], which runs each event the screen posts in the view model's scope.
 */
abstract class BaseViewModel<S, A>(initialState: S) : ViewModel() {

    val stateFlow: MutableStateFlow<S> = MutableStateFlow(initialState)

    val state: StateFlow<S> = stateFlow.asStateFlow()

    val uiState: StateFlow<S>
        get() = state

    val currentState: S
        get() = stateFlow.value

    /** One-off events for the screen; each is received once. */
    val events: Channel<Any?> = Channel(Channel.BUFFERED)

    val effects: Channel<Any?>
        get() = events

    fun setState(newState: S) {
        stateFlow.value = newState
    }

    fun updateState(newState: S) {
        setState(newState)
    }

    /** Each event gets its own coroutine in the view model's scope; the call does not wait. */
    fun postEvent(event: A) {
        viewModelScope.launch { handleEvent(event) }
    }

    fun post(event: A) {
        postEvent(event)
    }

    fun onEvent(event: A) {
        postEvent(event)
    }

    abstract suspend fun handleEvent(event: A)
}
