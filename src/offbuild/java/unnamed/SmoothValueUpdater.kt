package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.ScrollScope
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * Builds the per-frame animation callback that scrolls by the animation's progress.
 * Mode 0 stops once the value reaches [target]; any other mode coerces every frame to
 * [target] and stops when the scroll is not fully consumed.
 */
internal fun SmoothValueUpdater(
    target: Float,
    lastValue: Ref.FloatRef,
    scrollScope: ScrollScope,
    onStep: (Float) -> Unit,
    mode: Int
): (AnimationScope<Float, AnimationVector1D>) -> Unit = { animation ->
    when (mode) {
        0 -> {
            // Once the value reaches the target's magnitude, the final step is clamped to the
            // target and the animation stops.
            if (abs(animation.value) >= abs(target)) {
                val finalValue = coerceToTarget(animation.value, target)
                consumeDelta(animation, scrollScope, onStep, finalValue - lastValue.element)
                animation.cancelAnimation()
                lastValue.element = finalValue
            } else {
                consumeDelta(animation, scrollScope, onStep, animation.value - lastValue.element)
                lastValue.element = animation.value
            }
        }
        else -> {
            val coerced = coerceToTarget(animation.value, target)
            val delta = coerced - lastValue.element
            val velocity = try {
                scrollScope.scrollBy(delta)
            } catch (e: CancellationException) {
                animation.cancelAnimation()
                // A cancelled scroll counts as nothing consumed.
                0f
            }
            onStep(velocity)
            // Stop when the scroll fell short by more than half a pixel, or when this frame's
            // value was clamped.
            if (abs(delta - velocity) > 0.5f || coerced != animation.value)
                animation.cancelAnimation()
            // Advance by what was consumed: asked 10, consumed 7, so the next delta includes the
            // missing 3.
            lastValue.element += velocity
        }
    }
}
