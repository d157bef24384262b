package unnamed

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

/**
 * The main screen's messages: the snackbar host its content shows them in, and the composition's
 * scope they are shown from (ComposeLambda2 kind 9 builds it once per composition).
 */
class MessageController(val hostState: SnackbarHostState, val scope: CoroutineScope)
