/*
 * A suspending function object that animates the given Animatable back to 0 with
 * ResetAnimation.spec and then runs the action.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

internal class DelayedInvokeCoroutine(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val action: () -> Unit,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    animatable.animateTo(0.0f, ResetAnimation.spec)
    
    // Runs only after animateTo returns; if the animation is cancelled, animateTo throws and the
    // action is skipped.
    action.invoke()
  }
}
