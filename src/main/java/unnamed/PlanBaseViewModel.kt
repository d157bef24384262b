package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The base of the plan's view model, written from it: the [state] it updates in place, the [effects] it sends
 * to the screen (each received once), and [handleEvent] for each action the screen posts.
 */
abstract class PlanBaseViewModel<S, A>(initialState: S) : ViewModel() {

    val state: MutableStateFlow<S> = MutableStateFlow(initialState)

    val effects: Channel<Any?> = Channel(Channel.BUFFERED)

    /** Each action gets its own coroutine in the view model's scope; the call does not wait. */
    fun onAction(action: A) {
        viewModelScope.launch { handleEvent(action) }
    }

    abstract suspend fun handleEvent(event: A)
}
