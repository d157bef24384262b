package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

/**
 * What the main screen shows while its own composition is not in the build: the deep link the
 * main view model was last sent, as written; nothing before one comes.
 */
@Composable
fun MainContent(viewModel: MainViewModel) {
    val state by viewModel.uiState.collectAsState()
    state.deepLink?.let { Text(it) }
}
