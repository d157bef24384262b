package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Emits Compose's Spacer with the composer in hand, for {@link UiKit#spacer}: Kotlin code cannot
 * pass a composer to a composable itself.
 */
final class SpacerCall {
    private SpacerCall() {
    }

    static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
