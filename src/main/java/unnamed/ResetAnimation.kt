package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween

/**
 * The animation DelayedInvokeCoroutine runs back to 0 before its action.
 */
object ResetAnimation {
    val spec: AnimationSpec<Float> = tween()
}
