/*
 * Animates the controller toward one target chosen by variant. Each animateTo suspends until it
 * ends, so the calls in one branch play back to back. Variants 2 to 4 run four-leg sequences, and
 * the others are single moves with tweens of 200 to 400 ms or the named specs.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

// Runs one of several fixed animation sequences on the controller, chosen by variant.
class SuspendStepper(
    val controller: Animatable<Any, AnimationVector>,
    val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any variant outside 0 to 18, including negatives, falls to the last branch, which does
        // the same as variants 11, 13, 14, 16 and 18.
        when (variant) {
            0 -> controller.animateTo(accentColor, tween(400))
            1 -> controller.animateTo(0f)
            2 -> {
                // tween(700, 300, easing) runs 700 ms after a 300 ms delay, so this sequence takes
                // 300 + 700 + 500 + 700 + 500 = 2700 ms, as do variants 3 and 4.
                controller.animateTo(25f, tween(700, 300, stepEasing))
                controller.animateTo(0f, tween(500, easing = stepEasing))
                controller.animateTo(25f, tween(700, easing = stepEasing))
                controller.animateTo(15.57f, tween(500, easing = stepEasing))
            }
            3 -> {
                controller.animateTo(8.6f, tween(700, 300, stepEasing))
                controller.animateTo(0f, tween(500, easing = stepEasing))
                controller.animateTo(8.6f, tween(700, easing = stepEasing))
                controller.animateTo(0f, tween(500, easing = stepEasing))
            }
            4 -> {
                controller.animateTo(0f, tween(700, 300, stepEasing))
                controller.animateTo(9.46f, tween(500, easing = stepEasing))
                controller.animateTo(0f, tween(700, easing = stepEasing))
                controller.animateTo(9.46f, tween(500, easing = stepEasing))
            }
            5 -> controller.animateTo(0f, tween(400))
            6 -> controller.animateTo(2f, tween(400))
            7 -> controller.animateTo(neutralColor, tween(400))
            8 -> controller.animateTo(1f, appearSpec)
            9 -> controller.animateTo(0f, disappearSpec)
            10 -> controller.animateTo(0f, tween(300))
            11 -> controller.animateTo(1f, tween(200))
            12 -> controller.animateTo(0f, tween(200))
            13 -> controller.animateTo(1f, tween(200))
            14 -> controller.animateTo(1f, tween(200))
            // A keyframes block with no entries gives a spec with only the start and end values
            // and the builder's default duration.
            15 -> controller.animateTo(15.dp, keyframes { })
            16 -> controller.animateTo(1f, tween(200))
            17 -> controller.animateTo(0f, tween(200))
            18 -> controller.animateTo(1f, tween(200))
            else -> controller.animateTo(1f, tween(200))
        }
    }
}
