/*
 * Runs action after a delay only when enabled: 5000 ms for kind 1, 2 or 3, and 3000 ms for any
 * other kind.
 */
package unnamed

import kotlinx.coroutines.delay

class DelayedAction(
    val enabled: Boolean,
    val action: () -> Unit,
    val kind: Int
) {

    suspend fun perform() {
        if (enabled) {
            val delayMillis = when (kind) {
                1, 2, 3 -> 5000L
                else -> 3000L
            }
            delay(delayMillis)
            action()
        }
    }
}
