/*
 * Animates the orbit indicator by OrbitState. Hidden fades alpha out over 300 ms. Moving glides to
 * one of four points on a circle and then circles. Row starts the position and pulse coroutines
 * side by side.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

class OrbitAnimationCoroutine(
    private val state: OrbitState,
    private val alphaAnimatable: Animatable<Float, AnimationVector1D>,
    private val positionAnimatable: Animatable<TimestampValue, AnimationVector2D>,
    private val density: Density,
    private val pulseAnimatable: Animatable<Float, AnimationVector1D>,
    private val containerSize: Float,
) {
    suspend fun CoroutineScope.invokeSuspend() {
        when (val current = state) {
            is HiddenOrbitState -> {
                alphaAnimatable.animateTo(0f, tween(durationMillis = 300))
            }
            is MovingOrbitState -> {
                // This is launched separately so that alpha and pulse run alongside the position
                // moves below instead of before them.
                launch { animateAlphaAndPulse(alphaAnimatable, pulseAnimatable) }
                val offsets =
                    List(4) { i ->
                        val angle = i * PI / 2
                        // Keeps the item 5 units inside the container edge; containerSize 200 with
                        // a resolved item size of 40 gives 100 − 5 − 20 = 75.
                        val orbitRadius = containerSize / 2f - 5f - DimensionUnits.resolve(OrbitDimensions.itemSize) / 2f
                        val x = sin(angle).toFloat() * orbitRadius
                        val y = (-cos(angle)).toFloat() * orbitRadius
                        // x goes into the high 32 bits, y into the low 32 bits
                        PackedOffset(
                            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL),
                        )
                    }
                val pos = offsets[current.positionIndex]
                positionAnimatable.animateTo(
                    TimestampValue(pos.packedValue.calculatePosition(density)),
                    tween(durationMillis = 600, easing = CurveDefaults.standard),
                )
                // Eight one-step moves make two full laps and end back at the start index; from
                // index 2 they visit 3, 0, 1, 2, 3, 0, 1, 2.
                repeat(8) { i ->
                    val nextPos = offsets[(current.positionIndex + 1 + i) % offsets.size]
                    positionAnimatable.animateTo(
                        TimestampValue(nextPos.packedValue.calculatePosition(density)),
                        tween(durationMillis = 400, easing = CurveDefaults.standard),
                    )
                }
            }
            is RowOrbitState -> {
                // Offset of a four-item row centred on zero, moved 10 toward positive; a
                // rowItemSize of 30 gives −120 / 2 + 10 = −50.
                val startPos = -(DimensionUnits.resolve(OrbitDimensions.rowItemSize) * 4.0f) / 2.0f + 10.0f
                launch {
                    animateRowPosition(startPos, state, positionAnimatable, density)
                }
                launch {
                    animatePulse(pulseAnimatable)
                }
            }
        }
    }
}
