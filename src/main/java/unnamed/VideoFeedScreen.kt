/*
 * Renders the video feed tab as plain text and buttons and turns each tap into a VideoEvent posted
 * to VideoFeedViewModel. Two effects run for as long as the view model lives. One opens the
 * paywall activity when a NavigateTo effect targets PaywallRoute. The other follows the
 * navigator's commands: it selects the home's Lessons tab or opens a CTA's URL. The UI state
 * decides which blocks show: reload and empty prompts, the current video's controls, and then
 * either a Next button or the end screen.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import com.cyrirel.words.R

/**
 * The video feed tab: the current video's title (a tap plays or pauses it), its controls (mute, the CTA, the interest
 * question), the next video, the swipe hint, the feed's end (watch again, the lessons), an empty feed's and a failed
 * load's reload, and a refresh. The view model comes from the activity's graph; its paywall effect opens the payment
 * flow, its navigator's lessons select the home's Lessons tab and a CTA opens its link.
 */
@Composable
internal fun VideoFeedScreen() {
    val activity = LocalContext.current as ComponentActivity
    // Keyed on the activity, so the lookup runs once per activity. ViewModelProvider(activity)
    // hands back the instance held in the activity's store, so it survives recomposition.
    val viewModel = remember(activity) { ViewModelProvider(activity)[VideoFeedViewModel::class.java] }
    val state by viewModel.uiState.collectAsState()
    LaunchedEffect(viewModel) {
        // Any effect other than a NavigateTo to PaywallRoute is ignored here.
        for (effect in viewModel.effects) if ((effect as? NavigateTo)?.request?.route == PaywallRoute) {
            activity.startActivity(paywallIntentOf(activity, "video_feed"))
        }
    }
    LaunchedEffect(viewModel) {
        // Taken from the same activity store, so selecting a tab here changes the home view model
        // the home screen already uses.
        val home = ViewModelProvider(activity)[HomeViewModel3::class.java]
        viewModel.navigator.presenter.commands.collect { route ->
            when (route) {
                // The tab is selected only while home's state is HomeContent and it has a tab with
                // this route; otherwise the command is dropped.
                LessonsTab.LESSONS_ROUTE -> (home.state.value as? HomeContent)?.tabs?.firstOrNull { it.route == route }?.let { home.selectTab(it, false) }
                is CtaTarget -> activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(route.url)))
            }
        }
    }
    Column(Modifier.fillMaxSize()) {
        TextButton(onClick = { viewModel.postEvent(VideoEvent.Refresh) }) { Text(stringResource(R.string.video_feed_refresh)) }
        if (state.isLoading) Text(stringResource(R.string.video_feed_loading))
        // Error takes precedence: the empty-feed message shows only when the state is neither
        // loading nor in error.
        if (state.isError) {
            Button(onClick = { viewModel.postEvent(VideoEvent.Retry) }) { Text(stringResource(R.string.video_feed_retry)) }
        } else if (!state.isLoading && state.videos.isEmpty()) {
            Text(stringResource(R.string.video_feed_empty))
            Button(onClick = { viewModel.postEvent(VideoEvent.Empty) }) { Text(stringResource(R.string.video_feed_retry)) }
        }
        // currentIndex can fall outside the list, for example 0 on an empty feed. getOrNull then
        // skips the video block instead of throwing.
        val index = state.currentIndex
        state.videos.getOrNull(index)?.let { video ->
            LaunchedEffect(video.id) {
                viewModel.postEvent(VideoEvent.VideoStarted(video.id))
                viewModel.postEvent(VideoEvent.VideoViewed(video.id))
            }
            Text(video.title, Modifier.clickable { viewModel.postEvent(VideoEvent.TogglePlayback) })
            if (state.isPaused) Text(stringResource(R.string.video_feed_paused))
            TextButton(onClick = { viewModel.postEvent(VideoEvent.ToggleMute) }) {
                Text(stringResource(if (state.isMuted) R.string.video_feed_unmute else R.string.video_feed_mute))
            }
            // The CTA button shows when the state asks for it or the video carries its own cta.
            // Its label falls back to a string resource.
            if (state.isCtaVisible || video.cta != null) {
                Button(onClick = { viewModel.postEvent(VideoEvent.CtaClicked(video.id)) }) { Text(video.cta?.label ?: stringResource(R.string.video_feed_cta)) }
            }
            if (video.interestedQuestion) Row {
                TextButton(onClick = { viewModel.postEvent(VideoEvent.InterestSelected(true)) }) { Text(stringResource(R.string.video_feed_interested)) }
                TextButton(onClick = { viewModel.postEvent(VideoEvent.InterestSelected(false)) }) { Text(stringResource(R.string.video_feed_not_interested)) }
            }
        }
        // lastIndex is -1 for an empty list, so neither Next nor the end screen shows. Example
        // with 3 videos at index 1: Next posts PageChanged(1, 2, 0), and because 2 is the last
        // index it also posts Next.
        if (index < state.videos.lastIndex) {
            if (state.isSwipeHintVisible) Row {
                Text(stringResource(R.string.video_feed_swipe_hint))
                TextButton(onClick = { viewModel.postEvent(VideoEvent.DismissSwipeHint) }) { Text(stringResource(R.string.video_feed_hint_ok)) }
            }
            Button(onClick = {
                viewModel.postEvent(VideoEvent.PageChanged(index, index + 1, 0))
                if (index + 1 == state.videos.lastIndex) viewModel.postEvent(VideoEvent.Next)
            }) { Text(stringResource(R.string.video_feed_next)) }
        } else if (state.videos.isNotEmpty() && state.hasReachedEnd()) {
            // Shown only on the last video once hasReachedEnd() is true. On the last video without
            // it, nothing shows below the controls.
            Text(stringResource(R.string.video_feed_end))
            Button(onClick = { viewModel.postEvent(VideoEvent.Completed) }) { Text(stringResource(R.string.video_feed_watch_again)) }
            Button(onClick = { viewModel.postEvent(VideoEvent.GoToLessons) }) { Text(stringResource(R.string.video_feed_lessons)) }
        }
    }
}
