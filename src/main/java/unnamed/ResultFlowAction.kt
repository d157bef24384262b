/*
 * Waits five seconds while the flag is set, then reports result 0 to the owner and clears the
 * flag.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

public class ResultFlowAction(
    private val flow: MutableState<Boolean>,
    private val owner: ResultFlowOwner,
    private val kind: Int
) {
    public suspend fun run() {
        if (flow.value) {
            delay(5.seconds)
            owner.onResult(0)
            flow.value = false
        }
    }
}
