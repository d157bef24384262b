/*
 * Animates a Float Animatable over 200 ms toward a scale computed from two animated float values.
 * For index 0 or 1 the target comes from LottieComposeUtils.computeScaleFactor; for any other
 * index it comes from UiHelpers2.computeAutoScale. Both paths read the float out of minValue and
 * maxValue and pass fraction as the density.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

class AnimateValueCoroutine(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val fraction: ScaleDensity,
    private val minValue: AnimatedValue,
    private val maxValue: AnimatedValue,
    private val index: Int
) {
    suspend fun invokeSuspend() {
        when (index) {
            0, 1 -> {
                // Both values must hold a FloatValue; any other type makes the cast throw a
                // ClassCastException.
                val minVal = (minValue.value as FloatValue).value
                val maxVal = (maxValue.value as FloatValue).value

                val scale: Float = LottieComposeUtils.computeScaleFactor(
                    start = minVal,
                    end = maxVal,
                    density = fraction
                )

                // animateTo suspends until the tween ends. It is cancelled if another animation
                // starts on the same Animatable.
                animatable.animateTo((scale), tween(200))
            }

            else -> {
                val minVal = (minValue.value as FloatValue).value
                val maxVal = (maxValue.value as FloatValue).value

                val scale: Float = UiHelpers2.computeAutoScale(minVal, maxVal, fraction)

                animatable.animateTo(
                    targetValue = scale,
                    animationSpec = tween(200)
                )
            }
        }
    }
}
