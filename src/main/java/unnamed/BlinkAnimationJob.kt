/*
 * Plays a blink on a shared Animatable at most once. The first run() sets the shared hasStarted
 * flag. Unless progress is zero, it then repeats a 3-second keyframe ramp from 0 to 1 three times
 * and finishes back at 0.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.runtime.MutableState

class BlinkAnimationJob(
    private val progress: Float,
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val hasStarted: MutableState<Boolean>,
) {
    suspend fun run() {
        if (hasStarted.value) return

        // The flag is set before the zero check, so a later run() does nothing even when the first
        // run animated nothing.
        hasStarted.value = true

        // stop early if progress==0
        if (progress == 0f) return

        val blinkCount = 3

        // snap to 0 and animate to 1 with keyframes, blinkCount times
        for (i in 0 until blinkCount) {
            animatable.snapTo(0f)
            val keyframes = KeyframesSpec.KeyframesSpecConfig<Float>()
            keyframes.durationMillis = 3000
            with(keyframes) {
                // The value holds at 0 for the first 500 ms, then eases to 1 over the remaining
                // 2500 ms of each cycle.
                0f at 0
                0f at 500
                (1f at 3000) using blinkEasing
            }
            val anim = KeyframesSpec(keyframes)
            animatable.animateTo(1f, anim)
        }

        animatable.snapTo(0f)
        return
    }
}
