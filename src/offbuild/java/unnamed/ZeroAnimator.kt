/*
 * Animates value down to zero frame by frame through the coroutine's frame clock and calls onFrame
 * after each frame. isRunning blocks overlapping runs.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class ZeroAnimator(provider: ComposeContextProvider) {

    var isRunning = false
    var value = 0f
    val floatSpec: Dispatcher2 = provider.vectorize(VectorConverters.floatConverter)
    var startTime = Long.MIN_VALUE
    var current: FloatHolder = ZERO

    suspend fun animateToZero(
        onUpdate: DragAction,
        onFrame: Function1Lambda
    ) {
        if (isRunning) {
            ErrorChecks.illegalState("animateToZero called while previous animation is running")
        }
        // With no DurationScale in the context the factor is 1, and a factor of 0 ends the loop
        // after one frame.
        val scale = (coroutineContext[DurationScaleKeys.KEY] as DurationScale?)?.scaleFactor ?: 1f
        isRunning = true
        try {
            // Steps the value toward zero once per frame until it is close enough.
            while (true) {
                // For example, a value of 0.005 skips the loop and goes straight to the settling
                // frame below.
                if (abs(value) < 0.01f) {
                    break
                }
                FrameClocks.of(coroutineContext).withFrameNanos(DecayFrameCallback(this, scale, onUpdate))
                onFrame.invoke()
                if (scale == 0f) {
                    break
                }
            }
            // Whatever is left is settled in one last frame.
            if (abs(value) != 0f) {
                FrameClocks.of(coroutineContext).withFrameNanos(FrameCallbacks(14, this, onUpdate))
                onFrame.invoke()
            }
        } finally {
            // Resetting here, even on cancellation, lets the next call start with a fresh clock
            // and holder.
            startTime = Long.MIN_VALUE
            current = ZERO
            isRunning = false
        }
    }

    companion object {
        @JvmField
        val ZERO = FloatHolder(0.0f)
    }
}
