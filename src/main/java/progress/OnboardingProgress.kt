package progress

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The onboarding's step progress, as its progress view shows it: whether it shows, the current step
 * and the number of steps (the view starts from `ProgressState(false, 0, 0)`; the onboarding
 * screens read `isVisible`).
 */
data class ProgressState(
    val isVisible: Boolean,
    val current: Int,
    val total: Int,
)

/** A bar filled by the share of the steps done; none without steps. */
@Composable
fun ProgressBar(state: ProgressState) {
    LinearProgressIndicator(
        progress = { if (state.total > 0) state.current.toFloat() / state.total else 0f },
        modifier = Modifier.fillMaxWidth(),
    )
}
