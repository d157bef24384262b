/*
 * Animates from startValue with the scope's animation spec through a DragAction that shares the
 * lastValue and lastVelocity refs with this function, then returns the last recorded value, even
 * after cancellation.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.abs

suspend fun floatAnimationCoroutine(
    startValue: Float,
    scope: FloatAnimationScope,
    onUpdate: OnUpdateCallback,
): Float {
    // Values within [-1, 1], such as 0.5 or -1.0, return unchanged without animating; NaN also
    // returns here because the comparison is false.
    if (!(abs(startValue) > 1.0f)) {
        return startValue
    } else {
        val lastValue = Ref.FloatRef()
        lastValue.element = startValue
        val lastVelocity = Ref.FloatRef()
        val animatable = AiTutorUiHelpers.createState(0.0f, startValue, 28)
        try {
            ResultMapper.animate(
                animatable,
                scope.animationSpec,
                false,
                DragAction(lastVelocity, onUpdate, lastValue, scope),
            )
        } catch (e: CancellationException) {
            // on cancellation the state's current value is returned instead
            lastValue.element = (animatable.value() as Number).toFloat()
        }

        // lastValue still holds startValue unless DragAction or the cancellation handler replaced
        // it.
        return lastValue.element
    }
}
