package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

object ProvidedValueCache {
    // shared instance for the default arrangement and alignment, so that case allocates nothing
    val defaultValue = ColumnLayoutPolicy(RememberKeys.defaultArrangement, ChatTheme.defaultAlignment)

    @Composable
    fun rememberCachedValue(arrangement: ArrangementSpec, alignment: AlignmentSpec): ColumnLayoutPolicy {
        // The default pair returns the shared instance without remember. Any other pair is
        // remembered on both keys and rebuilt only when one of them changes.
        return if (arrangement == RememberKeys.defaultArrangement && alignment == ChatTheme.defaultAlignment) {
            defaultValue
        } else {
            remember(arrangement, alignment) { ColumnLayoutPolicy(arrangement, alignment) }
        }
    }
}
