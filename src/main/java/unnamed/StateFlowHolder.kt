package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A view model base that holds its screen state in [state] and takes the screen's events in
 * [onEvent].
 */
abstract class StateFlowHolder<S>(initialState: S) : ViewModel() {

    val state: MutableStateFlow<S> = MutableStateFlow(initialState)

    abstract suspend fun onEvent(event: Any)
}
