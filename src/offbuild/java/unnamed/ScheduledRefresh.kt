/*
 * Picks one of four actions on the i59 scope by variant. 0 computes a target index and calls
 * jumpToItem inside scope.b at default priority. 1 loops forever, calling autoScrollStep inside
 * scope.b with user input prevented. 2 calls scope.f(0, 0) at once, and any other value makes the
 * same call after INITIAL_DELAY_MS.
 */
package unnamed

import androidx.compose.animation.core.tween
import androidx.compose.foundation.MutatePriority
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

class ScheduledRefresh(private val variant: Int, private val scope: i59) {

    suspend fun run() {
        when (variant) {
            0 -> {
                // Index SCHEDULED_SCROLL_OFFSET items above the first visible one, never below 0.
                val offsetIndex = scope.e.c.k() - SCHEDULED_SCROLL_OFFSET
                // For example, if k() gives 10, then 10 - 24 = -14 and the target is 0, and if it
                // gives 30 the target is 6.
                val target = maxOf(0, offsetIndex)
                scope.b(MutatePriority.Default) { jumpToItem(scope, 0, target) }
            }
            1 -> {
                // Keeps scrolling step by step while user input is blocked.
                while (true) {
                    val animationSpec = tween<Float>(ANIM_DURATION_MS, easing = kf5.b)
                    var tail = 0f
                    scope.b(MutatePriority.PreventUserInput) {
                        tail = autoScrollStep(animationSpec, tail)
                    }
                }
            }
            2 -> {
                scope.f(0, 0)
            }
            else -> {
                delay(INITIAL_DELAY_MS.milliseconds)
                scope.f(0, 0)
            }
        }
    }

    private companion object {
        const val SCHEDULED_SCROLL_OFFSET = 24
        const val ANIM_DURATION_MS = 600
        const val INITIAL_DELAY_MS = 150
    }
}
