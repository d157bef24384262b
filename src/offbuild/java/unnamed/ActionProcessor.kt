/*
 * Collects flow values for an AuthorizationViewModel and applies them to its state flow and event
 * channel. The mode fixed at construction decides how every value is read: mode 0 casts it to an
 * AuthAction, and any other mode casts it to a Boolean free-talk flag. Fetch and Init send
 * completion events carrying the fetched user id, while Reset and SetValue only change the state
 * flow.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class ActionProcessor(
    private val owner: AuthorizationViewModel,
    private val mode: Int
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (mode) {
            0 -> handleAction(value as AuthAction)
            else -> {
                // A value that is not a Boolean makes this cast throw ClassCastException.
                val isFreeTalk = value as Boolean
                with(owner) {
                    stateFlow.update {
                        if (isFreeTalk) {
                            it.copy(status = FreeTalkEnabled)
                        } else {
                            it.copy(status = FreeTalkDisabled)
                        }
                    }
                }
            }
        }
    }

    private suspend fun handleAction(action: AuthAction) {
        with(owner) {
            when (action) {
                is AuthAction.Fetch -> {
                    eventChannel.send(FetchCompleted(fetchUserId()))
                }
                is AuthAction.Init -> {
                    eventChannel.send(InitCompleted(fetchUserId()))
                }
                is AuthAction.Reset -> {
                    stateFlow.update { it.copy(isLoading = false, status = IdleStatus) }
                }
                is AuthAction.SetValue -> {
                    stateFlow.update { it.copy(isLoading = action.value) }
                }
            }
        }
    }
}
