package unnamed

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.cyrirel.words.main.MainActivity

/**
 * MainActivity's content as ComposeLambda2 kind 9 builds it, for the parts of it that are in the
 * build: the snackbar host, the message controller and the main view model's state, handed to
 * [MainContentLambda]. The image loader and the eleven locals kind 9 provides stand in classes that
 * are not in the build yet (ComposeLambda2 comes in whole, with all its kinds).
 */
@Composable
fun MainContent(activity: MainActivity) {
    val hostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val controller = remember { MessageController(hostState, scope) }
    val uiState = activity.mainViewModel.uiState.collectAsState()
    rememberComposableLambda(-242230607, true, MainContentLambda(uiState, activity, hostState, controller))
        .invoke(currentComposer, 0)
}
