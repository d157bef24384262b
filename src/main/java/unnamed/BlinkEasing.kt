package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

/**
 * The easing of [BlinkAnimationJob]'s last keyframe (0 to 1 after the 500 ms hold). Written from that
 * caller: the first commit holds no value for it, so Compose's standard ease is used.
 */
val blinkEasing: Easing = FastOutSlowInEasing
