package unnamed

import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import com.cyrirel.words.R

/**
 * The video feed tab: the current video's title (a tap plays or pauses it), the next video, and on
 * a failed load the retry. The view model comes from the activity's graph.
 */
@Composable
internal fun VideoFeedScreen() {
    val activity = LocalContext.current as ComponentActivity
    val viewModel = remember(activity) { ViewModelProvider(activity)[VideoFeedViewModel::class.java] }
    val state by viewModel.uiState.collectAsState()
    Column(Modifier.fillMaxSize()) {
        if (state.isError) {
            Button(onClick = { viewModel.postEvent(VideoEvent.Retry) }) { Text(stringResource(R.string.video_feed_retry)) }
        }
        val index = state.currentIndex
        state.videos.getOrNull(index)?.let { video ->
            Text(video.title, Modifier.clickable { viewModel.postEvent(VideoEvent.TogglePlayback) })
        }
        if (index < state.videos.lastIndex) {
            Button(onClick = {
                viewModel.postEvent(VideoEvent.PageChanged(index, index + 1, 0))
                if (index + 1 == state.videos.lastIndex) viewModel.postEvent(VideoEvent.Next)
            }) { Text(stringResource(R.string.video_feed_next)) }
        }
    }
}
