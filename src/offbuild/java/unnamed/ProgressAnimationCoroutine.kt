/*
 * Offers three suspending ways to drive a Progress. Two of them run the same spring animation from
 * 0 toward 1 with stiffness 380 and report each frame's value, differing only in whether the spec
 * is held in a local variable. The third waits 300 ms and then sets 1 at once.
 */
package unnamed

import kotlinx.coroutines.delay

object ProgressAnimationCoroutine {
    suspend fun runSpringUpdate(progress: Progress) {
        val element = springSpec(
            stiffness = 380f, dimensionSize = Size(
                380f,
                20f
            )
        )
        animate(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec = element,
            block = { value, _ ->
                progress.update(value.toFloat())
            }
        )
    }

    suspend fun runSpringUpdateAlt(progress: Progress) {
        animate(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec = springSpec(stiffness = 380f, dimensionSize = Size(380f, 20f)),
            block = { value, _ ->
                progress.update(value.toFloat())
            }
        )
    }

    suspend fun runDelayedUpdate(progress: Progress) {
        // delay is cancellable, so a cancelled caller never reaches the update.
        delay(300L)
        progress.update(1f)
    }
}
