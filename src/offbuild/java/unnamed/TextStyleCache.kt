/*
 * Supplies ComposeCardState pairs during composition. It returns one shared instance for the
 * default placement and bias, and otherwise an instance remembered under both arguments.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

object TextStyleCache {

    val defaultPair = ComposeCardState(
        RememberKeys.defaultPlacement,
        ChatTheme.defaultBias
    )

    @Composable
    fun rememberStylePair(left: HorizontalPlacement, right: VerticalBias): ComposeCardState {
        if (left == RememberKeys.defaultPlacement && right == ChatTheme.defaultBias) {
            return defaultPair
        }
        // A new instance is created only when left or right changes between recompositions.
        return remember(left, right) {
            ComposeCardState(left, right)
        }
    }
}
