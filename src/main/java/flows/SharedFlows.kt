package flows

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Shared flows of the older version's view models. [create] keeps the last value for later
 * collectors (replay 1, chosen: `NoActiveAccountViewModel` emits its feedback data once and reads it
 * again with `first()` on a later tap, and its account text from the same emission).
 */
object SharedFlows {
    fun <T> create(): MutableSharedFlow<T> = MutableSharedFlow(replay = 1)
}
