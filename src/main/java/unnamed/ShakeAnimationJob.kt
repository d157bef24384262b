/*
 * Plays one shake on a float animatable, only when it is enabled and the current count exceeds the
 * limit.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

class ShakeAnimationJob(
    private val shouldShake: Boolean,
    private val current: Int,
    private val limit: Int,
    private val animatable: Animatable<Float, AnimationVector1D>
) {
    suspend fun run() {
        // Shake only while the count is above the limit
        if (!shouldShake || current <= limit) return
        // Four 50 ms steps swing the value to 8, -8, 8 and back, so a shake takes 200 ms and
        // always ends at 0.
        animatable.animateTo(8f, tween(50))
        animatable.animateTo(-8f, tween(50))
        animatable.animateTo(8f, tween(50))
        animatable.animateTo(0f, tween(50))
    }
}
